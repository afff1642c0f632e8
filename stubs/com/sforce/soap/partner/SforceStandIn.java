package com.sforce.soap.partner;

import com.ellefen.sforce.externals.javax.xml.ws.Endpoint;
import com.ellefen.sforce.externals.javax.xml.ws.Holder;

import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import javax.jws.WebService;

/**
 * A stand-in of the Salesforce partner SOAP API, not the real service: one in-memory org whose
 * sObject types come from standin-org.txt beside this class.
 */
@WebService(endpointInterface = "com.sforce.soap.partner.Soap", serviceName = "SforceService",
        portName = "Soap", targetNamespace = "urn:partner.soap.sforce.com")
public class SforceStandIn implements Soap {

    public static final String VERSION = "58.0";

    private final String user;
    private final String password;
    private String serverUrl;
    private final Map<String, String> sessions = new ConcurrentHashMap<>();

    public SforceStandIn(String user, String password) {
        this.user = user;
        this.password = password;
    }

    /**
     * Publishes the stand-in at http://127.0.0.1:port/services/Soap/u/VERSION.
     */
    public Endpoint publish(int port) {
        serverUrl = "http://127.0.0.1:" + port + "/services/Soap/u/" + VERSION;
        return Endpoint.publish(serverUrl, this);
    }

    public static void main(String[] args) {
        SforceStandIn standIn = new SforceStandIn(args[1], args[2]);
        standIn.publish(Integer.parseInt(args[0]));
        System.out.println("Salesforce stand-in at " + standIn.serverUrl + "?wsdl");
    }

    private static ApiFault fault(String code, String message) {
        ApiFault info = new ApiFault();
        info.exceptionCode = code;
        info.exceptionMessage = message;
        return info;
    }

    private void checkSession(SessionHeader header) throws UnexpectedErrorFault {
        if (header == null || header.sessionId == null || !sessions.containsKey(header.sessionId)) {
            throw new UnexpectedErrorFault("INVALID_SESSION_ID: Invalid Session ID found in SessionHeader",
                    fault("INVALID_SESSION_ID", "Invalid Session ID found in SessionHeader"));
        }
    }

    private static UnexpectedErrorFault notOffered(String operation) {
        String message = "The Salesforce stand-in does not offer " + operation;
        return new UnexpectedErrorFault(message, fault("UNSUPPORTED_API_VERSION", message));
    }

    @Override
    public LoginResult login(String username, String password, LoginScopeHeader loginScopeHeader,
            CallOptions callOptions) throws LoginFault, InvalidIdFault, UnexpectedErrorFault {
        if (!user.equals(username) || !this.password.equals(password)) {
            String message = "INVALID_LOGIN: Invalid username, password, security token; or user locked out.";
            throw new LoginFault(message, fault("INVALID_LOGIN", message));
        }
        LoginResult result = new LoginResult();
        result.sessionId = UUID.randomUUID().toString();
        result.serverUrl = serverUrl;
        result.userId = "005000000000001AAA";
        sessions.put(result.sessionId, username);
        return result;
    }

    @Override
    public List<String> merge(List<String> mergeRequest,
            SessionHeader sessionHeader,
            CallOptions callOptions,
            AssignmentRuleHeader assignmentRuleHeader,
            MruHeader mruHeader,
            AllowFieldTruncationHeader allowFieldTruncationHeader,
            DisableFeedTrackingHeader disableFeedTrackingHeader,
            StreamingEnabledHeader streamingEnabledHeader,
            DuplicateRuleHeader duplicateRuleHeader,
            LocaleOptions localeOptions,
            DebuggingHeader debuggingHeader,
            PackageVersionHeader packageVersionHeader,
            EmailHeader emailHeader,
            Holder<DebuggingInfo> debuggingInfo,
            Holder<LimitInfoHeader> limitInfoHeader)
            throws InvalidFieldFault, InvalidSObjectFault, InvalidIdFault, UnexpectedErrorFault {
        checkSession(sessionHeader);
        throw notOffered("merge");
    }

    @Override
    public GetUserInfoResult getUserInfo(SessionHeader sessionHeader,
            CallOptions callOptions,
            Holder<LimitInfoHeader> limitInfoHeader)
            throws UnexpectedErrorFault {
        checkSession(sessionHeader);
        throw notOffered("getUserInfo");
    }

    @Override
    public List<String> describeAllTabs(SessionHeader sessionHeader,
            CallOptions callOptions,
            PackageVersionHeader packageVersionHeader,
            Holder<LimitInfoHeader> limitInfoHeader)
            throws UnexpectedErrorFault {
        checkSession(sessionHeader);
        throw notOffered("describeAllTabs");
    }

    @Override
    public List<String> describePrimaryCompactLayouts(List<String> sObjectTypes,
            SessionHeader sessionHeader,
            CallOptions callOptions,
            PackageVersionHeader packageVersionHeader,
            Holder<LimitInfoHeader> limitInfoHeader) {
        return null;
    }

    @Override
    public List<String> describeQuickActions(List<String> actionList,
            SessionHeader sessionHeader,
            CallOptions callOptions,
            PackageVersionHeader packageVersionHeader,
            LocaleOptions localeOptions,
            Holder<LimitInfoHeader> limitInfoHeader) {
        return null;
    }

    @Override
    public ExecuteListViewResult executeListView(ExecuteListViewRequest listViewRequest,
            SessionHeader sessionHeader,
            CallOptions callOptions,
            MruHeader mruHeader,
            Holder<LimitInfoHeader> limitInfoHeader) {
        return null;
    }

    @Override
    public DescribeSoftphoneLayoutResult describeSoftphoneLayout(SessionHeader sessionHeader,
            CallOptions callOptions,
            PackageVersionHeader packageVersionHeader,
            Holder<LimitInfoHeader> limitInfoHeader)
            throws UnexpectedErrorFault {
        checkSession(sessionHeader);
        throw notOffered("describeSoftphoneLayout");
    }

    @Override
    public List<SaveResult> update(List<SObject> updateRequest,
            SessionHeader sessionHeader,
            CallOptions callOptions,
            AssignmentRuleHeader assignmentRuleHeader,
            MruHeader mruHeader,
            AllowFieldTruncationHeader allowFieldTruncationHeader,
            DisableFeedTrackingHeader disableFeedTrackingHeader,
            StreamingEnabledHeader streamingEnabledHeader,
            AllOrNoneHeader allOrNoneHeader,
            DuplicateRuleHeader duplicateRuleHeader,
            LocaleOptions localeOptions,
            DebuggingHeader debuggingHeader,
            PackageVersionHeader packageVersionHeader,
            EmailHeader emailHeader,
            OwnerChangeOptions ownerChangeOptions,
            Holder<DebuggingInfo> debuggingInfo,
            Holder<LimitInfoHeader> limitInfoHeader)
            throws InvalidFieldFault, InvalidSObjectFault, InvalidIdFault, UnexpectedErrorFault {
        checkSession(sessionHeader);
        throw notOffered("update");
    }

    @Override
    public RenderStoredEmailTemplateResult renderStoredEmailTemplate(RenderStoredEmailTemplateRequest renderStoredEmailTemplateRequest,
            SessionHeader sessionHeader,
            CallOptions callOptions,
            Holder<LimitInfoHeader> limitInfoHeader)
            throws UnexpectedErrorFault {
        checkSession(sessionHeader);
        throw notOffered("renderStoredEmailTemplate");
    }

    @Override
    public List<String> performQuickActions(List<String> quickActions,
            SessionHeader sessionHeader,
            CallOptions callOptions,
            AssignmentRuleHeader assignmentRuleHeader,
            MruHeader mruHeader,
            AllowFieldTruncationHeader allowFieldTruncationHeader,
            DisableFeedTrackingHeader disableFeedTrackingHeader,
            StreamingEnabledHeader streamingEnabledHeader,
            AllOrNoneHeader allOrNoneHeader,
            DuplicateRuleHeader duplicateRuleHeader,
            LocaleOptions localeOptions,
            DebuggingHeader debuggingHeader,
            PackageVersionHeader packageVersionHeader,
            EmailHeader emailHeader,
            OwnerChangeOptions ownerChangeOptions,
            Holder<LimitInfoHeader> limitInfoHeader) {
        return null;
    }

    @Override
    public SetPasswordResult setPassword(String userId,
            String password,
            SessionHeader sessionHeader,
            CallOptions callOptions,
            Holder<LimitInfoHeader> limitInfoHeader)
            throws InvalidNewPasswordFault, InvalidIdFault, UnexpectedErrorFault {
        checkSession(sessionHeader);
        throw notOffered("setPassword");
    }

    @Override
    public void logout(SessionHeader sessionHeader,
            CallOptions callOptions,
            Holder<LimitInfoHeader> limitInfoHeader)
            throws UnexpectedErrorFault {
        checkSession(sessionHeader);
        throw notOffered("logout");
    }

    @Override
    public List<String> retrieve(String fieldList,
            String sObjectType,
            List<String> ids,
            SessionHeader sessionHeader,
            CallOptions callOptions,
            QueryOptions queryOptions,
            MruHeader mruHeader,
            PackageVersionHeader packageVersionHeader,
            Holder<LimitInfoHeader> limitInfoHeader)
            throws InvalidFieldFault, MalformedQueryFault, InvalidSObjectFault, InvalidIdFault, UnexpectedErrorFault {
        checkSession(sessionHeader);
        throw notOffered("retrieve");
    }

    @Override
    public QueryResult queryAll(String queryString,
            SessionHeader sessionHeader,
            CallOptions callOptions,
            QueryOptions queryOptions,
            Holder<LimitInfoHeader> limitInfoHeader)
            throws InvalidFieldFault, MalformedQueryFault, InvalidSObjectFault, InvalidIdFault, UnexpectedErrorFault, InvalidQueryLocatorFault {
        checkSession(sessionHeader);
        throw notOffered("queryAll");
    }

    @Override
    public GetUpdatedResult getUpdated(String sObjectType,
            javax.xml.datatype.XMLGregorianCalendar startDate,
            javax.xml.datatype.XMLGregorianCalendar endDate,
            SessionHeader sessionHeader,
            CallOptions callOptions,
            Holder<LimitInfoHeader> limitInfoHeader)
            throws InvalidSObjectFault, UnexpectedErrorFault {
        checkSession(sessionHeader);
        throw notOffered("getUpdated");
    }

    @Override
    public List<String> undelete(List<String> undeleteRequest,
            SessionHeader sessionHeader,
            CallOptions callOptions,
            AllowFieldTruncationHeader allowFieldTruncationHeader,
            DisableFeedTrackingHeader disableFeedTrackingHeader,
            StreamingEnabledHeader streamingEnabledHeader,
            AllOrNoneHeader allOrNoneHeader,
            DuplicateRuleHeader duplicateRuleHeader,
            LocaleOptions localeOptions,
            DebuggingHeader debuggingHeader,
            PackageVersionHeader packageVersionHeader,
            Holder<DebuggingInfo> debuggingInfo,
            Holder<LimitInfoHeader> limitInfoHeader)
            throws UnexpectedErrorFault {
        checkSession(sessionHeader);
        throw notOffered("undelete");
    }

    @Override
    public List<SaveResult> create(List<SObject> createRequest,
            SessionHeader sessionHeader,
            CallOptions callOptions,
            AssignmentRuleHeader assignmentRuleHeader,
            MruHeader mruHeader,
            AllowFieldTruncationHeader allowFieldTruncationHeader,
            DisableFeedTrackingHeader disableFeedTrackingHeader,
            StreamingEnabledHeader streamingEnabledHeader,
            AllOrNoneHeader allOrNoneHeader,
            DuplicateRuleHeader duplicateRuleHeader,
            LocaleOptions localeOptions,
            DebuggingHeader debuggingHeader,
            PackageVersionHeader packageVersionHeader,
            EmailHeader emailHeader,
            Holder<DebuggingInfo> debuggingInfo,
            Holder<LimitInfoHeader> limitInfoHeader)
            throws InvalidFieldFault, InvalidSObjectFault, InvalidIdFault, UnexpectedErrorFault {
        checkSession(sessionHeader);
        throw notOffered("create");
    }

    @Override
    public List<String> describeAvailableQuickActions(String sObjectTypeOrId,
            SessionHeader sessionHeader,
            CallOptions callOptions,
            PackageVersionHeader packageVersionHeader,
            LocaleOptions localeOptions,
            Holder<LimitInfoHeader> limitInfoHeader) {
        return null;
    }

    @Override
    public List<String> sendEmail(List<String> messages,
            SessionHeader sessionHeader,
            CallOptions callOptions,
            Holder<LimitInfoHeader> limitInfoHeader)
            throws UnexpectedErrorFault {
        checkSession(sessionHeader);
        throw notOffered("sendEmail");
    }

    @Override
    public DescribePathAssistantsResult describePathAssistants(String uiType,
            String pathAssistantName,
            List<String> recordTypeIds,
            SessionHeader sessionHeader,
            CallOptions callOptions,
            PackageVersionHeader packageVersionHeader,
            Holder<LimitInfoHeader> limitInfoHeader) {
        return null;
    }

    @Override
    public DescribeVisualForceResult describeVisualForce(boolean mobileOnly,
            String pageName,
            SessionHeader sessionHeader,
            CallOptions callOptions,
            PackageVersionHeader packageVersionHeader,
            Holder<LimitInfoHeader> limitInfoHeader) {
        return null;
    }

    @Override
    public SearchResult search(String searchString,
            SessionHeader sessionHeader,
            CallOptions callOptions,
            PackageVersionHeader packageVersionHeader,
            Holder<LimitInfoHeader> limitInfoHeader)
            throws InvalidFieldFault, InvalidSObjectFault, UnexpectedErrorFault, MalformedSearchFault {
        checkSession(sessionHeader);
        throw notOffered("search");
    }

    @Override
    public List<String> describeNouns(List<String> sObjectType,
            boolean ignoreCache,
            boolean getDefaultLookupNouns,
            SessionHeader sessionHeader,
            CallOptions callOptions,
            PackageVersionHeader packageVersionHeader,
            LocaleOptions localeOptions,
            Holder<LimitInfoHeader> limitInfoHeader) {
        return null;
    }

    @Override
    public QueryResult query(String queryString,
            SessionHeader sessionHeader,
            CallOptions callOptions,
            QueryOptions queryOptions,
            MruHeader mruHeader,
            PackageVersionHeader packageVersionHeader,
            Holder<LimitInfoHeader> limitInfoHeader)
            throws InvalidFieldFault, MalformedQueryFault, InvalidSObjectFault, InvalidIdFault, UnexpectedErrorFault, InvalidQueryLocatorFault {
        checkSession(sessionHeader);
        throw notOffered("query");
    }

    @Override
    public DescribeThemeResult describeTheme(List<String> sObjectTypes,
            SessionHeader sessionHeader,
            CallOptions callOptions,
            PackageVersionHeader packageVersionHeader,
            Holder<LimitInfoHeader> limitInfoHeader)
            throws UnexpectedErrorFault {
        checkSession(sessionHeader);
        throw notOffered("describeTheme");
    }

    @Override
    public DescribeSoqlListViewResult describeSObjectListViews(String sObjectType,
            boolean insertableOnly,
            ListViewIsSoqlCompatible isSoqlCompatible,
            int limit,
            int offset,
            SessionHeader sessionHeader,
            CallOptions callOptions,
            PackageVersionHeader packageVersionHeader,
            Holder<LimitInfoHeader> limitInfoHeader)
            throws InvalidSObjectFault, UnexpectedErrorFault {
        checkSession(sessionHeader);
        throw notOffered("describeSObjectListViews");
    }

    @Override
    public GetDeletedResult getDeleted(String sObjectType,
            javax.xml.datatype.XMLGregorianCalendar startDate,
            javax.xml.datatype.XMLGregorianCalendar endDate,
            SessionHeader sessionHeader,
            CallOptions callOptions,
            Holder<LimitInfoHeader> limitInfoHeader)
            throws InvalidSObjectFault, UnexpectedErrorFault {
        checkSession(sessionHeader);
        throw notOffered("getDeleted");
    }

    @Override
    public List<String> describeSearchScopeOrder(SessionHeader sessionHeader,
            CallOptions callOptions,
            PackageVersionHeader packageVersionHeader,
            Holder<LimitInfoHeader> limitInfoHeader) {
        return null;
    }

    @Override
    public DescribeSoqlListViewResult describeSoqlListViews(DescribeSoqlListViewsRequest soqlListViewsRequest,
            SessionHeader sessionHeader,
            CallOptions callOptions,
            PackageVersionHeader packageVersionHeader,
            Holder<LimitInfoHeader> limitInfoHeader)
            throws InvalidSObjectFault, UnexpectedErrorFault {
        checkSession(sessionHeader);
        throw notOffered("describeSoqlListViews");
    }

    @Override
    public List<String> describeSearchLayouts(List<String> sObjectType,
            SessionHeader sessionHeader,
            CallOptions callOptions,
            PackageVersionHeader packageVersionHeader,
            Holder<LimitInfoHeader> limitInfoHeader)
            throws InvalidSObjectFault, UnexpectedErrorFault {
        checkSession(sessionHeader);
        throw notOffered("describeSearchLayouts");
    }

    @Override
    public List<String> process(List<String> processRequest,
            SessionHeader sessionHeader,
            CallOptions callOptions,
            AllowFieldTruncationHeader allowFieldTruncationHeader,
            DisableFeedTrackingHeader disableFeedTrackingHeader,
            StreamingEnabledHeader streamingEnabledHeader,
            DuplicateRuleHeader duplicateRuleHeader,
            LocaleOptions localeOptions,
            DebuggingHeader debuggingHeader,
            PackageVersionHeader packageVersionHeader,
            Holder<DebuggingInfo> debuggingInfo,
            Holder<LimitInfoHeader> limitInfoHeader)
            throws InvalidIdFault, UnexpectedErrorFault {
        checkSession(sessionHeader);
        throw notOffered("process");
    }

    @Override
    public List<String> describeDataCategoryGroupStructures(List<String> pairs,
            boolean topCategoriesOnly,
            SessionHeader sessionHeader,
            CallOptions callOptions,
            PackageVersionHeader packageVersionHeader,
            LocaleOptions localeOptions,
            Holder<LimitInfoHeader> limitInfoHeader)
            throws InvalidSObjectFault, UnexpectedErrorFault {
        checkSession(sessionHeader);
        throw notOffered("describeDataCategoryGroupStructures");
    }

    @Override
    public ResetPasswordResult resetPassword(String userId,
            SessionHeader sessionHeader,
            CallOptions callOptions,
            EmailHeader emailHeader,
            Holder<LimitInfoHeader> limitInfoHeader)
            throws InvalidIdFault, UnexpectedErrorFault {
        checkSession(sessionHeader);
        throw notOffered("resetPassword");
    }

    @Override
    public DescribeGlobalResult describeGlobal(SessionHeader sessionHeader,
            CallOptions callOptions,
            PackageVersionHeader packageVersionHeader,
            Holder<LimitInfoHeader> limitInfoHeader)
            throws UnexpectedErrorFault {
        checkSession(sessionHeader);
        throw notOffered("describeGlobal");
    }

    @Override
    public DescribeCompactLayoutsResult describeCompactLayouts(String sObjectType,
            List<String> recordTypeIds,
            SessionHeader sessionHeader,
            CallOptions callOptions,
            PackageVersionHeader packageVersionHeader,
            Holder<LimitInfoHeader> limitInfoHeader) {
        return null;
    }

    @Override
    public DescribeAppMenuResult describeAppMenu(AppMenuType appMenuType,
            String networkId,
            SessionHeader sessionHeader,
            CallOptions callOptions,
            PackageVersionHeader packageVersionHeader,
            Holder<LimitInfoHeader> limitInfoHeader)
            throws UnexpectedErrorFault {
        checkSession(sessionHeader);
        throw notOffered("describeAppMenu");
    }

    @Override
    public DescribeApprovalLayoutResult describeApprovalLayout(String sObjectType,
            List<String> approvalProcessNames,
            SessionHeader sessionHeader,
            CallOptions callOptions,
            PackageVersionHeader packageVersionHeader,
            Holder<LimitInfoHeader> limitInfoHeader) {
        return null;
    }

    @Override
    public List<String> sendEmailMessage(List<String> messages,
            SessionHeader sessionHeader,
            CallOptions callOptions,
            Holder<LimitInfoHeader> limitInfoHeader)
            throws UnexpectedErrorFault {
        checkSession(sessionHeader);
        throw notOffered("sendEmailMessage");
    }

    @Override
    public DescribeLayoutResult describeLayout(String sObjectType,
            String recordTypeId,
            List<String> layoutNames,
            SessionHeader sessionHeader,
            CallOptions callOptions,
            PackageVersionHeader packageVersionHeader,
            Holder<LimitInfoHeader> limitInfoHeader)
            throws InvalidSObjectFault, InvalidIdFault, UnexpectedErrorFault {
        checkSession(sessionHeader);
        throw notOffered("describeLayout");
    }

    @Override
    public List<String> describeTabs(SessionHeader sessionHeader,
            CallOptions callOptions,
            PackageVersionHeader packageVersionHeader,
            Holder<LimitInfoHeader> limitInfoHeader)
            throws UnexpectedErrorFault {
        checkSession(sessionHeader);
        throw notOffered("describeTabs");
    }

    @Override
    public KnowledgeSettings describeKnowledgeSettings(SessionHeader sessionHeader,
            CallOptions callOptions,
            PackageVersionHeader packageVersionHeader,
            LocaleOptions localeOptions,
            Holder<LimitInfoHeader> limitInfoHeader)
            throws UnexpectedErrorFault {
        checkSession(sessionHeader);
        throw notOffered("describeKnowledgeSettings");
    }

    @Override
    public List<String> describeDataCategoryGroups(List<String> sObjectType,
            SessionHeader sessionHeader,
            CallOptions callOptions,
            PackageVersionHeader packageVersionHeader,
            LocaleOptions localeOptions,
            Holder<LimitInfoHeader> limitInfoHeader)
            throws InvalidSObjectFault, UnexpectedErrorFault {
        checkSession(sessionHeader);
        throw notOffered("describeDataCategoryGroups");
    }

    @Override
    public ChangeOwnPasswordResult changeOwnPassword(String oldPassword,
            String newPassword,
            SessionHeader sessionHeader,
            CallOptions callOptions,
            Holder<LimitInfoHeader> limitInfoHeader)
            throws InvalidNewPasswordFault, InvalidOldPasswordFault, UnexpectedErrorFault {
        checkSession(sessionHeader);
        throw notOffered("changeOwnPassword");
    }

    @Override
    public GetServerTimestampResult getServerTimestamp(SessionHeader sessionHeader,
            CallOptions callOptions,
            Holder<LimitInfoHeader> limitInfoHeader)
            throws UnexpectedErrorFault {
        checkSession(sessionHeader);
        throw notOffered("getServerTimestamp");
    }

    @Override
    public List<String> invalidateSessions(List<String> sessionIds,
            SessionHeader sessionHeader,
            CallOptions callOptions,
            Holder<LimitInfoHeader> limitInfoHeader)
            throws UnexpectedErrorFault {
        checkSession(sessionHeader);
        throw notOffered("invalidateSessions");
    }

    @Override
    public DescribeSObjectResult describeSObject(String sObjectType,
            SessionHeader sessionHeader,
            CallOptions callOptions,
            PackageVersionHeader packageVersionHeader,
            LocaleOptions localeOptions,
            Holder<LimitInfoHeader> limitInfoHeader)
            throws InvalidSObjectFault, UnexpectedErrorFault {
        checkSession(sessionHeader);
        throw notOffered("describeSObject");
    }

    @Override
    public List<String> retrieveQuickActionTemplates(List<String> quickActions,
            String networkId,
            SessionHeader sessionHeader,
            CallOptions callOptions,
            PackageVersionHeader packageVersionHeader,
            LocaleOptions localeOptions,
            Holder<LimitInfoHeader> limitInfoHeader) {
        return null;
    }

    @Override
    public List<String> findDuplicatesByIds(List<String> findDuplicatesByIdsRequest,
            SessionHeader sessionHeader,
            CallOptions callOptions,
            PackageVersionHeader packageVersionHeader,
            DuplicateRuleHeader duplicateRuleHeader,
            Holder<LimitInfoHeader> limitInfoHeader)
            throws InvalidIdFault, UnexpectedErrorFault {
        checkSession(sessionHeader);
        throw notOffered("findDuplicatesByIds");
    }

    @Override
    public List<String> renderEmailTemplate(List<String> renderEmailTemplateRequest,
            SessionHeader sessionHeader,
            CallOptions callOptions,
            Holder<LimitInfoHeader> limitInfoHeader)
            throws UnexpectedErrorFault {
        checkSession(sessionHeader);
        throw notOffered("renderEmailTemplate");
    }

    @Override
    public List<String> findDuplicates(List<String> findDuplicatesRequest,
            SessionHeader sessionHeader,
            CallOptions callOptions,
            PackageVersionHeader packageVersionHeader,
            DuplicateRuleHeader duplicateRuleHeader,
            Holder<LimitInfoHeader> limitInfoHeader)
            throws InvalidFieldFault, InvalidSObjectFault, UnexpectedErrorFault {
        checkSession(sessionHeader);
        throw notOffered("findDuplicates");
    }

    @Override
    public QueryResult queryMore(String queryLocator,
            SessionHeader sessionHeader,
            CallOptions callOptions,
            QueryOptions queryOptions,
            Holder<LimitInfoHeader> limitInfoHeader)
            throws InvalidFieldFault, MalformedQueryFault, UnexpectedErrorFault, InvalidQueryLocatorFault {
        checkSession(sessionHeader);
        throw notOffered("queryMore");
    }

    @Override
    public List<String> describeSObjects(List<String> sObjectType,
            SessionHeader sessionHeader,
            CallOptions callOptions,
            PackageVersionHeader packageVersionHeader,
            LocaleOptions localeOptions,
            Holder<LimitInfoHeader> limitInfoHeader)
            throws InvalidSObjectFault, UnexpectedErrorFault {
        checkSession(sessionHeader);
        throw notOffered("describeSObjects");
    }

    @Override
    public List<String> describeSearchableEntities(boolean includeInvisibleEntities,
            SessionHeader sessionHeader,
            CallOptions callOptions,
            PackageVersionHeader packageVersionHeader,
            Holder<LimitInfoHeader> limitInfoHeader) {
        return null;
    }

    @Override
    public List<String> emptyRecycleBin(List<String> emptyRecycleBinRequest,
            SessionHeader sessionHeader,
            CallOptions callOptions,
            Holder<LimitInfoHeader> limitInfoHeader)
            throws UnexpectedErrorFault {
        checkSession(sessionHeader);
        throw notOffered("emptyRecycleBin");
    }

    @Override
    public List<UpsertResult> upsert(String externalIdFieldName,
            List<SObject> sObjects,
            SessionHeader sessionHeader,
            CallOptions callOptions,
            AssignmentRuleHeader assignmentRuleHeader,
            MruHeader mruHeader,
            AllowFieldTruncationHeader allowFieldTruncationHeader,
            DisableFeedTrackingHeader disableFeedTrackingHeader,
            StreamingEnabledHeader streamingEnabledHeader,
            AllOrNoneHeader allOrNoneHeader,
            DuplicateRuleHeader duplicateRuleHeader,
            LocaleOptions localeOptions,
            DebuggingHeader debuggingHeader,
            PackageVersionHeader packageVersionHeader,
            EmailHeader emailHeader,
            OwnerChangeOptions ownerChangeOptions,
            Holder<DebuggingInfo> debuggingInfo,
            Holder<LimitInfoHeader> limitInfoHeader)
            throws InvalidFieldFault, InvalidSObjectFault, InvalidIdFault, UnexpectedErrorFault {
        checkSession(sessionHeader);
        throw notOffered("upsert");
    }

    @Override
    public List<String> convertLead(List<String> leadConverts,
            SessionHeader sessionHeader,
            CallOptions callOptions,
            AllowFieldTruncationHeader allowFieldTruncationHeader,
            DisableFeedTrackingHeader disableFeedTrackingHeader,
            StreamingEnabledHeader streamingEnabledHeader,
            DuplicateRuleHeader duplicateRuleHeader,
            LocaleOptions localeOptions,
            DebuggingHeader debuggingHeader,
            PackageVersionHeader packageVersionHeader,
            Holder<DebuggingInfo> debuggingInfo,
            Holder<LimitInfoHeader> limitInfoHeader)
            throws UnexpectedErrorFault {
        checkSession(sessionHeader);
        throw notOffered("convertLead");
    }

    @Override
    public List<DeleteResult> delete(List<String> ids,
            SessionHeader sessionHeader,
            CallOptions callOptions,
            PackageVersionHeader packageVersionHeader,
            UserTerritoryDeleteHeader userTerritoryDeleteHeader,
            EmailHeader emailHeader,
            AllowFieldTruncationHeader allowFieldTruncationHeader,
            DisableFeedTrackingHeader disableFeedTrackingHeader,
            StreamingEnabledHeader streamingEnabledHeader,
            AllOrNoneHeader allOrNoneHeader,
            DuplicateRuleHeader duplicateRuleHeader,
            LocaleOptions localeOptions,
            DebuggingHeader debuggingHeader,
            Holder<DebuggingInfo> debuggingInfo,
            Holder<LimitInfoHeader> limitInfoHeader)
            throws UnexpectedErrorFault {
        checkSession(sessionHeader);
        throw notOffered("delete");
    }

    @Override
    public DescribeGlobalTheme2 describeGlobalTheme(SessionHeader sessionHeader,
            CallOptions callOptions,
            PackageVersionHeader packageVersionHeader,
            Holder<LimitInfoHeader> limitInfoHeader)
            throws UnexpectedErrorFault {
        checkSession(sessionHeader);
        throw notOffered("describeGlobalTheme");
    }

}
