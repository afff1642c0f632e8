/*
 * Declares the operations of the partner SOAP port as a javax.jws @WebService interface, and
 * SforceService.getSoap returns an implementation of it. Every method takes a CallOptions, and
 * every one except login also takes a SessionHeader and a Holder<LimitInfoHeader>, so the session
 * id from login's LoginResult can be set on the SessionHeader of each later call. Holder arguments
 * are in/out slots: the call may set their value for the caller to read afterwards, and merge,
 * create, update, upsert, delete, undelete, process and convertLead also take a
 * Holder<DebuggingInfo>. Each declared fault exception carries an ApiFault through getFaultInfo.
 */
package com.sforce.soap.partner;

import com.ellefen.sforce.externals.javax.xml.ws.Holder;

import java.util.List;

import javax.jws.WebService;

/**
 * The partner SOAP port: one method per operation, in the order Soap_Soap_Client calls them.
 */
@WebService(targetNamespace = "urn:partner.soap.sforce.com", name = "Soap")
public interface Soap {

    /**
     * Shares create's header set minus AllOrNoneHeader; after the call, debuggingInfo and
     * limitInfoHeader hold whatever the call wrote into them.
     */
    public List<String> merge(List<String> mergeRequest, SessionHeader sessionHeader,
            CallOptions callOptions, AssignmentRuleHeader assignmentRuleHeader, MruHeader mruHeader,
            AllowFieldTruncationHeader allowFieldTruncationHeader,
            DisableFeedTrackingHeader disableFeedTrackingHeader,
            StreamingEnabledHeader streamingEnabledHeader, DuplicateRuleHeader duplicateRuleHeader,
            LocaleOptions localeOptions, DebuggingHeader debuggingHeader,
            PackageVersionHeader packageVersionHeader, EmailHeader emailHeader,
            Holder<DebuggingInfo> debuggingInfo, Holder<LimitInfoHeader> limitInfoHeader)
            throws InvalidFieldFault, InvalidSObjectFault, InvalidIdFault, UnexpectedErrorFault;

    /**
     * Needs only the session, call options and limit holder; UnexpectedErrorFault is its sole
     * declared fault.
     */
    public GetUserInfoResult getUserInfo(SessionHeader sessionHeader, CallOptions callOptions,
            Holder<LimitInfoHeader> limitInfoHeader)
            throws UnexpectedErrorFault;

    /**
     * Takes exactly the parameters of describeTabs, describeGlobal and describeGlobalTheme; only
     * the method name and return type tell these apart.
     */
    public List<String> describeAllTabs(SessionHeader sessionHeader, CallOptions callOptions,
            PackageVersionHeader packageVersionHeader, Holder<LimitInfoHeader> limitInfoHeader)
            throws UnexpectedErrorFault;

    /**
     * Declares no faults, so any failure must be unchecked, and a try around this call alone that
     * catches a fault class such as InvalidSObjectFault will not compile.
     */
    public List<String> describePrimaryCompactLayouts(List<String> sObjectTypes,
            SessionHeader sessionHeader, CallOptions callOptions,
            PackageVersionHeader packageVersionHeader, Holder<LimitInfoHeader> limitInfoHeader);

    /**
     * Like describePrimaryCompactLayouts it declares no faults; here LocaleOptions sits just
     * before the limit holder.
     */
    public List<String> describeQuickActions(List<String> actionList, SessionHeader sessionHeader,
            CallOptions callOptions, PackageVersionHeader packageVersionHeader,
            LocaleOptions localeOptions, Holder<LimitInfoHeader> limitInfoHeader);

    /**
     * Takes MruHeader but no PackageVersionHeader, and declares no faults, so any failure surfaces
     * unchecked.
     */
    public ExecuteListViewResult executeListView(ExecuteListViewRequest listViewRequest,
            SessionHeader sessionHeader, CallOptions callOptions, MruHeader mruHeader,
            Holder<LimitInfoHeader> limitInfoHeader);

    /**
     * Takes no input besides headers; UnexpectedErrorFault is the only declared fault.
     */
    public DescribeSoftphoneLayoutResult describeSoftphoneLayout(SessionHeader sessionHeader,
            CallOptions callOptions, PackageVersionHeader packageVersionHeader,
            Holder<LimitInfoHeader> limitInfoHeader)
            throws UnexpectedErrorFault;

    /**
     * Same headers as create plus OwnerChangeOptions; the returned SaveResult list gives id,
     * success flag and Error entries for each result.
     */
    public List<SaveResult> update(List<SObject> updateRequest, SessionHeader sessionHeader,
            CallOptions callOptions, AssignmentRuleHeader assignmentRuleHeader, MruHeader mruHeader,
            AllowFieldTruncationHeader allowFieldTruncationHeader,
            DisableFeedTrackingHeader disableFeedTrackingHeader,
            StreamingEnabledHeader streamingEnabledHeader, AllOrNoneHeader allOrNoneHeader,
            DuplicateRuleHeader duplicateRuleHeader, LocaleOptions localeOptions,
            DebuggingHeader debuggingHeader, PackageVersionHeader packageVersionHeader,
            EmailHeader emailHeader, OwnerChangeOptions ownerChangeOptions,
            Holder<DebuggingInfo> debuggingInfo, Holder<LimitInfoHeader> limitInfoHeader)
            throws InvalidFieldFault, InvalidSObjectFault, InvalidIdFault, UnexpectedErrorFault;

    /**
     * Wraps its input in a single RenderStoredEmailTemplateRequest, unlike renderEmailTemplate,
     * which takes a List<String>.
     */
    public RenderStoredEmailTemplateResult renderStoredEmailTemplate(
            RenderStoredEmailTemplateRequest renderStoredEmailTemplateRequest,
            SessionHeader sessionHeader, CallOptions callOptions,
            Holder<LimitInfoHeader> limitInfoHeader)
            throws UnexpectedErrorFault;

    /**
     * Takes update's header set, OwnerChangeOptions included, but declares no faults, so failures
     * can surface only as unchecked exceptions.
     */
    public List<String> performQuickActions(List<String> quickActions, SessionHeader sessionHeader,
            CallOptions callOptions, AssignmentRuleHeader assignmentRuleHeader, MruHeader mruHeader,
            AllowFieldTruncationHeader allowFieldTruncationHeader,
            DisableFeedTrackingHeader disableFeedTrackingHeader,
            StreamingEnabledHeader streamingEnabledHeader, AllOrNoneHeader allOrNoneHeader,
            DuplicateRuleHeader duplicateRuleHeader, LocaleOptions localeOptions,
            DebuggingHeader debuggingHeader, PackageVersionHeader packageVersionHeader,
            EmailHeader emailHeader, OwnerChangeOptions ownerChangeOptions,
            Holder<LimitInfoHeader> limitInfoHeader);

    /**
     * userId and password are plain strings; besides UnexpectedErrorFault it declares
     * InvalidNewPasswordFault and InvalidIdFault, whose getFaultInfo gives the ApiFault detail.
     */
    public SetPasswordResult setPassword(String userId, String password,
            SessionHeader sessionHeader, CallOptions callOptions,
            Holder<LimitInfoHeader> limitInfoHeader)
            throws InvalidNewPasswordFault, InvalidIdFault, UnexpectedErrorFault;

    /**
     * Returns nothing, so the limit holder is the only way data comes back to the caller.
     */
    public void logout(SessionHeader sessionHeader, CallOptions callOptions,
            Holder<LimitInfoHeader> limitInfoHeader)
            throws UnexpectedErrorFault;

    /**
     * fieldList is one String, not a list, while ids is a List<String>; it is the only
     * QueryOptions-taking call that also takes an id list.
     */
    public List<String> retrieve(String fieldList, String sObjectType, List<String> ids,
            SessionHeader sessionHeader, CallOptions callOptions, QueryOptions queryOptions,
            MruHeader mruHeader, PackageVersionHeader packageVersionHeader,
            Holder<LimitInfoHeader> limitInfoHeader)
            throws InvalidFieldFault, MalformedQueryFault, InvalidSObjectFault, InvalidIdFault, UnexpectedErrorFault;

    /**
     * Takes fewer headers than query, with no MruHeader or PackageVersionHeader, but declares the
     * same six faults and returns a QueryResult.
     */
    public QueryResult queryAll(String queryString, SessionHeader sessionHeader,
            CallOptions callOptions, QueryOptions queryOptions,
            Holder<LimitInfoHeader> limitInfoHeader)
            throws InvalidFieldFault, MalformedQueryFault, InvalidSObjectFault, InvalidIdFault, UnexpectedErrorFault, InvalidQueryLocatorFault;

    /**
     * startDate and endDate are XMLGregorianCalendar values, built for example with
     * DatatypeFactory.newInstance().newXMLGregorianCalendar(gregorianCalendar).
     */
    public GetUpdatedResult getUpdated(String sObjectType,
            javax.xml.datatype.XMLGregorianCalendar startDate,
            javax.xml.datatype.XMLGregorianCalendar endDate, SessionHeader sessionHeader,
            CallOptions callOptions, Holder<LimitInfoHeader> limitInfoHeader)
            throws InvalidSObjectFault, UnexpectedErrorFault;

    /**
     * Like create but without AssignmentRuleHeader, MruHeader or EmailHeader; both its input and
     * its result are List<String>.
     */
    public List<String> undelete(List<String> undeleteRequest, SessionHeader sessionHeader,
            CallOptions callOptions, AllowFieldTruncationHeader allowFieldTruncationHeader,
            DisableFeedTrackingHeader disableFeedTrackingHeader,
            StreamingEnabledHeader streamingEnabledHeader, AllOrNoneHeader allOrNoneHeader,
            DuplicateRuleHeader duplicateRuleHeader, LocaleOptions localeOptions,
            DebuggingHeader debuggingHeader, PackageVersionHeader packageVersionHeader,
            Holder<DebuggingInfo> debuggingInfo, Holder<LimitInfoHeader> limitInfoHeader)
            throws UnexpectedErrorFault;

    /**
     * Sends a list of SObject, each with a type string and a String-valued fields map, and returns
     * SaveResult entries holding id, success flag and errors.
     */
    public List<SaveResult> create(List<SObject> createRequest, SessionHeader sessionHeader,
            CallOptions callOptions, AssignmentRuleHeader assignmentRuleHeader, MruHeader mruHeader,
            AllowFieldTruncationHeader allowFieldTruncationHeader,
            DisableFeedTrackingHeader disableFeedTrackingHeader,
            StreamingEnabledHeader streamingEnabledHeader, AllOrNoneHeader allOrNoneHeader,
            DuplicateRuleHeader duplicateRuleHeader, LocaleOptions localeOptions,
            DebuggingHeader debuggingHeader, PackageVersionHeader packageVersionHeader,
            EmailHeader emailHeader, Holder<DebuggingInfo> debuggingInfo,
            Holder<LimitInfoHeader> limitInfoHeader)
            throws InvalidFieldFault, InvalidSObjectFault, InvalidIdFault, UnexpectedErrorFault;

    /**
     * Takes a single String rather than a list, and declares no faults.
     */
    public List<String> describeAvailableQuickActions(String sObjectTypeOrId,
            SessionHeader sessionHeader, CallOptions callOptions,
            PackageVersionHeader packageVersionHeader, LocaleOptions localeOptions,
            Holder<LimitInfoHeader> limitInfoHeader);

    /**
     * Parameters, result and declared fault match sendEmailMessage exactly, so only the method
     * name selects the operation.
     */
    public List<String> sendEmail(List<String> messages, SessionHeader sessionHeader,
            CallOptions callOptions, Holder<LimitInfoHeader> limitInfoHeader)
            throws UnexpectedErrorFault;

    /**
     * uiType and pathAssistantName are plain strings and recordTypeIds a list; no faults are
     * declared.
     */
    public DescribePathAssistantsResult describePathAssistants(String uiType,
            String pathAssistantName, List<String> recordTypeIds, SessionHeader sessionHeader,
            CallOptions callOptions, PackageVersionHeader packageVersionHeader,
            Holder<LimitInfoHeader> limitInfoHeader);

    /**
     * mobileOnly is a primitive boolean, so the caller must always pass true or false; no faults
     * are declared.
     */
    public DescribeVisualForceResult describeVisualForce(boolean mobileOnly, String pageName,
            SessionHeader sessionHeader, CallOptions callOptions,
            PackageVersionHeader packageVersionHeader, Holder<LimitInfoHeader> limitInfoHeader);

    /**
     * The one operation declaring MalformedSearchFault; searchString goes as one String and a
     * single SearchResult comes back.
     */
    public SearchResult search(String searchString, SessionHeader sessionHeader,
            CallOptions callOptions, PackageVersionHeader packageVersionHeader,
            Holder<LimitInfoHeader> limitInfoHeader)
            throws InvalidFieldFault, InvalidSObjectFault, UnexpectedErrorFault, MalformedSearchFault;

    /**
     * ignoreCache and getDefaultLookupNouns are primitive booleans that cannot be null; declares
     * no faults.
     */
    public List<String> describeNouns(List<String> sObjectType, boolean ignoreCache,
            boolean getDefaultLookupNouns, SessionHeader sessionHeader, CallOptions callOptions,
            PackageVersionHeader packageVersionHeader, LocaleOptions localeOptions,
            Holder<LimitInfoHeader> limitInfoHeader);

    /**
     * Returns a QueryResult whose queryLocator is a String, the type queryMore takes, so a caller
     * can pass it on to queryMore.
     */
    public QueryResult query(String queryString, SessionHeader sessionHeader,
            CallOptions callOptions, QueryOptions queryOptions, MruHeader mruHeader,
            PackageVersionHeader packageVersionHeader, Holder<LimitInfoHeader> limitInfoHeader)
            throws InvalidFieldFault, MalformedQueryFault, InvalidSObjectFault, InvalidIdFault, UnexpectedErrorFault, InvalidQueryLocatorFault;

    /**
     * Takes List<String> sObjectTypes and returns a single DescribeThemeResult, not a list.
     */
    public DescribeThemeResult describeTheme(List<String> sObjectTypes, SessionHeader sessionHeader,
            CallOptions callOptions, PackageVersionHeader packageVersionHeader,
            Holder<LimitInfoHeader> limitInfoHeader)
            throws UnexpectedErrorFault;

    /**
     * limit and offset are primitive ints and cannot be left null; the result type is shared with
     * describeSoqlListViews.
     */
    public DescribeSoqlListViewResult describeSObjectListViews(String sObjectType,
            boolean insertableOnly, ListViewIsSoqlCompatible isSoqlCompatible, int limit,
            int offset, SessionHeader sessionHeader, CallOptions callOptions,
            PackageVersionHeader packageVersionHeader, Holder<LimitInfoHeader> limitInfoHeader)
            throws InvalidSObjectFault, UnexpectedErrorFault;

    /**
     * Parameters match getUpdated one for one; only the result type, GetDeletedResult, differs.
     */
    public GetDeletedResult getDeleted(String sObjectType,
            javax.xml.datatype.XMLGregorianCalendar startDate,
            javax.xml.datatype.XMLGregorianCalendar endDate, SessionHeader sessionHeader,
            CallOptions callOptions, Holder<LimitInfoHeader> limitInfoHeader)
            throws InvalidSObjectFault, UnexpectedErrorFault;

    /**
     * Header-only call with no declared faults; results come back as List<String>.
     */
    public List<String> describeSearchScopeOrder(SessionHeader sessionHeader,
            CallOptions callOptions, PackageVersionHeader packageVersionHeader,
            Holder<LimitInfoHeader> limitInfoHeader);

    /**
     * Takes its input as one DescribeSoqlListViewsRequest object where describeSObjectListViews
     * takes separate arguments.
     */
    public DescribeSoqlListViewResult describeSoqlListViews(
            DescribeSoqlListViewsRequest soqlListViewsRequest, SessionHeader sessionHeader,
            CallOptions callOptions, PackageVersionHeader packageVersionHeader,
            Holder<LimitInfoHeader> limitInfoHeader)
            throws InvalidSObjectFault, UnexpectedErrorFault;

    /**
     * Its sObjectType argument is a List<String>, the same pattern as describeSObjects,
     * describeNouns and describeDataCategoryGroups.
     */
    public List<String> describeSearchLayouts(List<String> sObjectType, SessionHeader sessionHeader,
            CallOptions callOptions, PackageVersionHeader packageVersionHeader,
            Holder<LimitInfoHeader> limitInfoHeader)
            throws InvalidSObjectFault, UnexpectedErrorFault;

    /**
     * Shares convertLead's header set exactly; InvalidIdFault is its one declared fault beyond
     * UnexpectedErrorFault.
     */
    public List<String> process(List<String> processRequest, SessionHeader sessionHeader,
            CallOptions callOptions, AllowFieldTruncationHeader allowFieldTruncationHeader,
            DisableFeedTrackingHeader disableFeedTrackingHeader,
            StreamingEnabledHeader streamingEnabledHeader, DuplicateRuleHeader duplicateRuleHeader,
            LocaleOptions localeOptions, DebuggingHeader debuggingHeader,
            PackageVersionHeader packageVersionHeader, Holder<DebuggingInfo> debuggingInfo,
            Holder<LimitInfoHeader> limitInfoHeader)
            throws InvalidIdFault, UnexpectedErrorFault;

    /**
     * topCategoriesOnly is a primitive boolean; pairs is a List<String>, and LocaleOptions comes
     * after PackageVersionHeader.
     */
    public List<String> describeDataCategoryGroupStructures(List<String> pairs,
            boolean topCategoriesOnly, SessionHeader sessionHeader, CallOptions callOptions,
            PackageVersionHeader packageVersionHeader, LocaleOptions localeOptions,
            Holder<LimitInfoHeader> limitInfoHeader)
            throws InvalidSObjectFault, UnexpectedErrorFault;

    /**
     * Takes only a userId, no password, plus an EmailHeader; declares InvalidIdFault besides
     * UnexpectedErrorFault.
     */
    public ResetPasswordResult resetPassword(String userId, SessionHeader sessionHeader,
            CallOptions callOptions, EmailHeader emailHeader,
            Holder<LimitInfoHeader> limitInfoHeader)
            throws InvalidIdFault, UnexpectedErrorFault;

    /**
     * Header-only call; its DescribeGlobalResult class declares no fields, so the caller can read
     * nothing from it.
     */
    public DescribeGlobalResult describeGlobal(SessionHeader sessionHeader, CallOptions callOptions,
            PackageVersionHeader packageVersionHeader, Holder<LimitInfoHeader> limitInfoHeader)
            throws UnexpectedErrorFault;

    /**
     * Takes one type string plus a recordTypeIds list and declares no faults, unlike
     * describeLayout, which takes similar arguments.
     */
    public DescribeCompactLayoutsResult describeCompactLayouts(String sObjectType,
            List<String> recordTypeIds, SessionHeader sessionHeader, CallOptions callOptions,
            PackageVersionHeader packageVersionHeader, Holder<LimitInfoHeader> limitInfoHeader);

    /**
     * appMenuType is a memberless AppMenuType object and networkId a plain String.
     */
    public DescribeAppMenuResult describeAppMenu(AppMenuType appMenuType, String networkId,
            SessionHeader sessionHeader, CallOptions callOptions,
            PackageVersionHeader packageVersionHeader, Holder<LimitInfoHeader> limitInfoHeader)
            throws UnexpectedErrorFault;

    /**
     * Declares no faults; approvalProcessNames is a List<String> alongside a single sObjectType
     * string.
     */
    public DescribeApprovalLayoutResult describeApprovalLayout(String sObjectType,
            List<String> approvalProcessNames, SessionHeader sessionHeader, CallOptions callOptions,
            PackageVersionHeader packageVersionHeader, Holder<LimitInfoHeader> limitInfoHeader);

    /**
     * Identical in shape to sendEmail, so argument types alone cannot tell the compiler which is
     * meant; choose by name.
     */
    public List<String> sendEmailMessage(List<String> messages, SessionHeader sessionHeader,
            CallOptions callOptions, Holder<LimitInfoHeader> limitInfoHeader)
            throws UnexpectedErrorFault;

    /**
     * The only describe call that declares InvalidIdFault as well as InvalidSObjectFault.
     */
    public DescribeLayoutResult describeLayout(String sObjectType, String recordTypeId,
            List<String> layoutNames, SessionHeader sessionHeader, CallOptions callOptions,
            PackageVersionHeader packageVersionHeader, Holder<LimitInfoHeader> limitInfoHeader)
            throws InvalidSObjectFault, InvalidIdFault, UnexpectedErrorFault;

    /**
     * Same inputs and the same List<String> result type as describeAllTabs.
     */
    public List<String> describeTabs(SessionHeader sessionHeader, CallOptions callOptions,
            PackageVersionHeader packageVersionHeader, Holder<LimitInfoHeader> limitInfoHeader)
            throws UnexpectedErrorFault;

    /**
     * Returns a KnowledgeSettings object, which declares no members; LocaleOptions precedes the
     * limit holder.
     */
    public KnowledgeSettings describeKnowledgeSettings(SessionHeader sessionHeader,
            CallOptions callOptions, PackageVersionHeader packageVersionHeader,
            LocaleOptions localeOptions, Holder<LimitInfoHeader> limitInfoHeader)
            throws UnexpectedErrorFault;

    /**
     * Same parameter order and declared faults as describeSObjects, both taking a List<String> and
     * LocaleOptions.
     */
    public List<String> describeDataCategoryGroups(List<String> sObjectType,
            SessionHeader sessionHeader, CallOptions callOptions,
            PackageVersionHeader packageVersionHeader, LocaleOptions localeOptions,
            Holder<LimitInfoHeader> limitInfoHeader)
            throws InvalidSObjectFault, UnexpectedErrorFault;

    /**
     * Takes no userId, unlike setPassword, and is the only call declaring InvalidOldPasswordFault.
     */
    public ChangeOwnPasswordResult changeOwnPassword(String oldPassword, String newPassword,
            SessionHeader sessionHeader, CallOptions callOptions,
            Holder<LimitInfoHeader> limitInfoHeader)
            throws InvalidNewPasswordFault, InvalidOldPasswordFault, UnexpectedErrorFault;

    /**
     * Needs only the session, call options and limit holder.
     */
    public GetServerTimestampResult getServerTimestamp(SessionHeader sessionHeader,
            CallOptions callOptions, Holder<LimitInfoHeader> limitInfoHeader)
            throws UnexpectedErrorFault;

    /**
     * Takes session ids as a List<String>, separate from the caller's own SessionHeader argument.
     */
    public List<String> invalidateSessions(List<String> sessionIds, SessionHeader sessionHeader,
            CallOptions callOptions, Holder<LimitInfoHeader> limitInfoHeader)
            throws UnexpectedErrorFault;

    /**
     * Returns DescribeSObjectResult, whose list of Field gives per-field flags such as nillable
     * and externalId.
     */
    public DescribeSObjectResult describeSObject(String sObjectType, SessionHeader sessionHeader,
            CallOptions callOptions, PackageVersionHeader packageVersionHeader,
            LocaleOptions localeOptions, Holder<LimitInfoHeader> limitInfoHeader)
            throws InvalidSObjectFault, UnexpectedErrorFault;

    /**
     * The only operation without a SessionHeader or limit holder; the sessionId String of its
     * LoginResult can go into SessionHeader.sessionId for later calls.
     */
    public LoginResult login(String username, String password, LoginScopeHeader loginScopeHeader,
            CallOptions callOptions)
            throws LoginFault, InvalidIdFault, UnexpectedErrorFault;

    /**
     * Takes a List<String> and a networkId string; declares no faults.
     */
    public List<String> retrieveQuickActionTemplates(List<String> quickActions, String networkId,
            SessionHeader sessionHeader, CallOptions callOptions,
            PackageVersionHeader packageVersionHeader, LocaleOptions localeOptions,
            Holder<LimitInfoHeader> limitInfoHeader);

    /**
     * Same parameters as findDuplicates, but declares InvalidIdFault where findDuplicates declares
     * InvalidFieldFault and InvalidSObjectFault.
     */
    public List<String> findDuplicatesByIds(List<String> findDuplicatesByIdsRequest,
            SessionHeader sessionHeader, CallOptions callOptions,
            PackageVersionHeader packageVersionHeader, DuplicateRuleHeader duplicateRuleHeader,
            Holder<LimitInfoHeader> limitInfoHeader)
            throws InvalidIdFault, UnexpectedErrorFault;

    /**
     * Takes and returns List<String>, whereas renderStoredEmailTemplate uses its own request and
     * result types.
     */
    public List<String> renderEmailTemplate(List<String> renderEmailTemplateRequest,
            SessionHeader sessionHeader, CallOptions callOptions,
            Holder<LimitInfoHeader> limitInfoHeader)
            throws UnexpectedErrorFault;

    /**
     * DuplicateRuleHeader comes after PackageVersionHeader here, as in findDuplicatesByIds.
     */
    public List<String> findDuplicates(List<String> findDuplicatesRequest,
            SessionHeader sessionHeader, CallOptions callOptions,
            PackageVersionHeader packageVersionHeader, DuplicateRuleHeader duplicateRuleHeader,
            Holder<LimitInfoHeader> limitInfoHeader)
            throws InvalidFieldFault, InvalidSObjectFault, UnexpectedErrorFault;

    /**
     * Takes the locator String from a prior QueryResult; of query's six faults it omits
     * InvalidSObjectFault and InvalidIdFault.
     */
    public QueryResult queryMore(String queryLocator, SessionHeader sessionHeader,
            CallOptions callOptions, QueryOptions queryOptions,
            Holder<LimitInfoHeader> limitInfoHeader)
            throws InvalidFieldFault, MalformedQueryFault, UnexpectedErrorFault, InvalidQueryLocatorFault;

    /**
     * Takes a List<String> and returns List<String>; describeSObject is the call that yields a
     * typed DescribeSObjectResult.
     */
    public List<String> describeSObjects(List<String> sObjectType, SessionHeader sessionHeader,
            CallOptions callOptions, PackageVersionHeader packageVersionHeader,
            LocaleOptions localeOptions, Holder<LimitInfoHeader> limitInfoHeader)
            throws InvalidSObjectFault, UnexpectedErrorFault;

    /**
     * includeInvisibleEntities is a primitive boolean; declares no faults.
     */
    public List<String> describeSearchableEntities(boolean includeInvisibleEntities,
            SessionHeader sessionHeader, CallOptions callOptions,
            PackageVersionHeader packageVersionHeader, Holder<LimitInfoHeader> limitInfoHeader);

    /**
     * Besides its input list, takes only the session, call options and limit holder.
     */
    public List<String> emptyRecycleBin(List<String> emptyRecycleBinRequest,
            SessionHeader sessionHeader, CallOptions callOptions,
            Holder<LimitInfoHeader> limitInfoHeader)
            throws UnexpectedErrorFault;

    /**
     * externalIdFieldName comes first, before the SObject list; takes update's full header set and
     * returns UpsertResult entries.
     */
    public List<UpsertResult> upsert(String externalIdFieldName, List<SObject> sObjects,
            SessionHeader sessionHeader, CallOptions callOptions,
            AssignmentRuleHeader assignmentRuleHeader, MruHeader mruHeader,
            AllowFieldTruncationHeader allowFieldTruncationHeader,
            DisableFeedTrackingHeader disableFeedTrackingHeader,
            StreamingEnabledHeader streamingEnabledHeader, AllOrNoneHeader allOrNoneHeader,
            DuplicateRuleHeader duplicateRuleHeader, LocaleOptions localeOptions,
            DebuggingHeader debuggingHeader, PackageVersionHeader packageVersionHeader,
            EmailHeader emailHeader, OwnerChangeOptions ownerChangeOptions,
            Holder<DebuggingInfo> debuggingInfo, Holder<LimitInfoHeader> limitInfoHeader)
            throws InvalidFieldFault, InvalidSObjectFault, InvalidIdFault, UnexpectedErrorFault;

    /**
     * Input and result are both List<String>; UnexpectedErrorFault is its only declared fault.
     */
    public List<String> convertLead(List<String> leadConverts, SessionHeader sessionHeader,
            CallOptions callOptions, AllowFieldTruncationHeader allowFieldTruncationHeader,
            DisableFeedTrackingHeader disableFeedTrackingHeader,
            StreamingEnabledHeader streamingEnabledHeader, DuplicateRuleHeader duplicateRuleHeader,
            LocaleOptions localeOptions, DebuggingHeader debuggingHeader,
            PackageVersionHeader packageVersionHeader, Holder<DebuggingInfo> debuggingInfo,
            Holder<LimitInfoHeader> limitInfoHeader)
            throws UnexpectedErrorFault;

    /**
     * Takes ids as List<String> and returns DeleteResult entries; its header order differs from
     * create's and adds UserTerritoryDeleteHeader, but since every parameter type is distinct,
     * misordered arguments fail to compile.
     */
    public List<DeleteResult> delete(List<String> ids, SessionHeader sessionHeader,
            CallOptions callOptions, PackageVersionHeader packageVersionHeader,
            UserTerritoryDeleteHeader userTerritoryDeleteHeader, EmailHeader emailHeader,
            AllowFieldTruncationHeader allowFieldTruncationHeader,
            DisableFeedTrackingHeader disableFeedTrackingHeader,
            StreamingEnabledHeader streamingEnabledHeader, AllOrNoneHeader allOrNoneHeader,
            DuplicateRuleHeader duplicateRuleHeader, LocaleOptions localeOptions,
            DebuggingHeader debuggingHeader, Holder<DebuggingInfo> debuggingInfo,
            Holder<LimitInfoHeader> limitInfoHeader)
            throws UnexpectedErrorFault;

    /**
     * Same inputs as describeGlobal; returns a DescribeGlobalTheme2, which declares no members.
     */
    public DescribeGlobalTheme2 describeGlobalTheme(SessionHeader sessionHeader,
            CallOptions callOptions, PackageVersionHeader packageVersionHeader,
            Holder<LimitInfoHeader> limitInfoHeader)
            throws UnexpectedErrorFault;
}
