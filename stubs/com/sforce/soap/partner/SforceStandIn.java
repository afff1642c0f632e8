/*
 * Serves Salesforce partner SOAP calls from one in-memory org that lasts only as long as the
 * process. Login opens sessions, and every call that does any work checks its session first.
 * Create, update, upsert and delete pass through check, missing and save against the records map.
 * Query, queryAll and queryMore parse a small SOQL subset and hand results out in pages under
 * query locators. Many other operations throw a fault saying they are not offered, and several
 * return null.
 */
package com.sforce.soap.partner;

import com.ellefen.sforce.externals.javax.xml.ws.Endpoint;
import com.ellefen.sforce.externals.javax.xml.ws.Holder;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.time.LocalDate;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.jws.WebService;

/**
 * A stand-in of the Salesforce partner SOAP API, not the real service: one in-memory org whose
 * sObject types come from standin-org.txt beside this class.
 */
@WebService(endpointInterface = "com.sforce.soap.partner.Soap", serviceName = "SforceService",
        portName = "Soap", targetNamespace = "urn:partner.soap.sforce.com")
public class SforceStandIn implements Soap {

    public static final String VERSION = "58.0";

    /** The form the org keeps date-times in. */
    private static final DateTimeFormatter DATETIME =
            DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").withZone(ZoneOffset.UTC);
    /** One token of a query: a quoted string, an operator, a comma or parenthesis, or a word. */
    private static final Pattern TOKEN =
            Pattern.compile("\\s*('(?:[^'\\\\]|\\\\.)*'|<=|>=|<>|!=|[=<>(),]|[\\w.:+-]+)");

    private final String user;
    private final String password;
    private String serverUrl;
    /**
     * Sessions last until logout and never time out, unlike Salesforce sessions, which expire
     * after a period of inactivity.
     */
    private final Map<String, String> sessions = new ConcurrentHashMap<>();

    /** The sObject types by lower-case name, and their Id key prefixes by name. */
    private final Map<String, DescribeSObjectResult> types = new HashMap<>();
    private final Map<String, String> prefixes = new HashMap<>();
    /** The records' field values by Id, in the order they were created. */
    private final Map<String, Map<String, String>> records = new LinkedHashMap<>();
    private final Set<String> deleted = new HashSet<>();
    /** The rows that queries have not returned yet, by query locator. */
    private final Map<String, QueryResult> cursors = new HashMap<>();
    private long ids;

    /**
     * Loads the sObject types of standin-org.txt: an unindented line "Object keyPrefix" starts a
     * type, each indented line "Field type [required] [external] [system]" adds a field to it.
     */
    public SforceStandIn(String user, String password) {
        this.user = user;
        this.password = password;
        String org;
        try (InputStream in = SforceStandIn.class.getResourceAsStream("standin-org.txt")) {
            org = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        DescribeSObjectResult type = null;
        for (String line : org.split("\n")) {
            List<String> words = List.of(line.trim().split("\\s+"));
            if (line.isBlank() || line.startsWith("#")) {
                continue;
            } else if (!Character.isWhitespace(line.charAt(0))) {
                type = new DescribeSObjectResult();
                type.name = words.get(0);
                type.createable = type.updateable = type.deletable = true;
                type.fields = new ArrayList<>();
                types.put(type.name.toLowerCase(Locale.ROOT), type);
                prefixes.put(type.name, words.get(1));
            } else {
                Field f = new Field();
                f.name = words.get(0);
                f.type = words.get(1);
                f.createable = f.updateable = !f.type.equals("id") && !words.contains("system");
                f.defaultedOnCreate = !f.createable || f.type.equals("boolean");
                f.nillable = !f.defaultedOnCreate && !words.contains("required");
                f.externalId = words.contains("external");
                type.fields.add(f);
            }
        }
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

    /**
     * Uses the code UNSUPPORTED_API_VERSION even for operations that Salesforce does offer at this
     * API version.
     */
    private static UnexpectedErrorFault notOffered(String operation) {
        String message = "The Salesforce stand-in does not offer " + operation;
        return new UnexpectedErrorFault(message, fault("UNSUPPORTED_API_VERSION", message));
    }

    private static MalformedQueryFault malformed(String message) {
        return new MalformedQueryFault("MALFORMED_QUERY: " + message, fault("MALFORMED_QUERY", message));
    }

    private static Error error(String code, String message, String... fields) {
        Error error = new Error();
        error.statusCode = code;
        error.message = message;
        error.fields = List.of(fields);
        return error;
    }

    private static SaveResult failed(Error error) {
        SaveResult result = new SaveResult();
        result.errors = List.of(error);
        return result;
    }

    private DescribeSObjectResult type(String name) throws InvalidSObjectFault {
        DescribeSObjectResult type = name == null ? null : types.get(name.toLowerCase(Locale.ROOT));
        if (type == null) {
            String message = "sObject type '" + name + "' is not supported.";
            throw new InvalidSObjectFault("INVALID_TYPE: " + message, fault("INVALID_TYPE", message));
        }
        return type;
    }

    private static Field field(DescribeSObjectResult type, String name) throws InvalidFieldFault {
        for (Field f : type.fields) {
            if (f.name.equalsIgnoreCase(name)) {
                return f;
            }
        }
        String message = "No such column '" + name + "' on entity '" + type.name + "'.";
        throw new InvalidFieldFault("INVALID_FIELD: " + message, fault("INVALID_FIELD", message));
    }

    /**
     * The record's type, after checking that it names only fields of that type.
     */
    private DescribeSObjectResult check(SObject s) throws InvalidSObjectFault, InvalidFieldFault {
        DescribeSObjectResult type = type(s.type);
        for (String name : s.fields == null ? List.<String>of() : s.fields.keySet()) {
            field(type, name);
        }
        for (String name : s.fieldsToNull == null ? List.<String>of() : s.fieldsToNull) {
            field(type, name);
        }
        return type;
    }

    /**
     * Why id names no record of the type (any type when null), or null when it names one.
     */
    private Error missing(String id, DescribeSObjectResult type) {
        // Only 18-character ids pass here. The Salesforce API also accepts 15-character
        // case-sensitive ids, which this stub rejects as MALFORMED_ID.
        if (id == null || !id.matches("[a-zA-Z0-9]{18}")) {
            return error("MALFORMED_ID", "malformed id " + id);
        }
        if (deleted.contains(id)) {
            return error("ENTITY_IS_DELETED", "entity is deleted");
        }
        if (!records.containsKey(id) || type != null && !id.startsWith(prefixes.get(type.name))) {
            return error("INVALID_CROSS_REFERENCE_KEY", "invalid cross reference id");
        }
        return null;
    }

    private static Instant instant(String text) {
        return OffsetDateTime.parse(text).toInstant();
    }

    /**
     * A field's value in the form the org keeps, or null for an empty value; throws
     * RuntimeException when the text is no value of the field's type.
     */
    private static String normalise(Field f, String text) {
        if (text == null || text.isEmpty()) {
            return null;
        }
        switch (f.type) {
        case "boolean":
            if (!text.equalsIgnoreCase("true") && !text.equalsIgnoreCase("false")) {
                throw new IllegalArgumentException(text);
            }
            return text.toLowerCase(Locale.ROOT);
        case "int":
            return String.valueOf(new BigDecimal(text).intValueExact());
        case "double":
            new BigDecimal(text);
            return text;
        case "date":
            return LocalDate.parse(text).toString();
        case "datetime":
            return DATETIME.format(instant(text));
        default:
            return text;
        }
    }

    /**
     * Saves s as a new record (id null) or over the record id; values are checked against the
     * fields' types and flags, and nothing is kept when any check fails.
     */
    private SaveResult save(DescribeSObjectResult type, SObject s, String id) throws InvalidFieldFault {
        Map<String, String> values = new LinkedHashMap<>();
        if (id == null) {
            // The id is the key prefix, a 12-digit counter and a fixed AAA. With counter 7 it
            // reads prefix + 000000000007AAA. Real 18-character ids instead end in a case-safe
            // checksum derived from their first 15 characters.
            values.put("Id", String.format("%s%012dAAA", prefixes.get(type.name), ++ids));
            for (Field f : type.fields) {
                if ("boolean".equals(f.type)) {
                    values.put(f.name, "false");
                } else if ("datetime".equals(f.type) && !f.createable) {
                    values.put(f.name, DATETIME.format(Instant.now()));
                }
            }
        } else {
            // An update starts from the stored values and cannot write non-updateable fields, so
            // system date-time fields keep their creation time. In Salesforce, LastModifiedDate
            // and SystemModstamp change on every save.
            values.putAll(records.get(id));
        }
        Map<String, String> changes = new LinkedHashMap<>();
        if (s.fields != null) {
            changes.putAll(s.fields);
        }
        for (String name : s.fieldsToNull == null ? List.<String>of() : s.fieldsToNull) {
            changes.put(name, null);
        }
        SaveResult result = new SaveResult();
        result.errors = new ArrayList<>();
        for (Map.Entry<String, String> change : changes.entrySet()) {
            Field f = field(type, change.getKey());
            if ("id".equals(f.type)) {
                continue;
            }
            if (!(id == null ? f.createable : f.updateable)) {
                result.errors.add(error("INVALID_FIELD_FOR_INSERT_UPDATE",
                        "Unable to create/update fields: " + f.name, f.name));
                continue;
            }
            try {
                String value = normalise(f, change.getValue());
                Error missing = "reference".equals(f.type) && value != null ? missing(value, null) : null;
                if (missing != null) {
                    missing.fields = List.of(f.name);
                    result.errors.add(missing);
                }
                values.put(f.name, value);
            } catch (RuntimeException e) {
                result.errors.add(error("INVALID_TYPE_ON_FIELD_IN_RECORD",
                        f.name + ": value not of required type: " + change.getValue(), f.name));
            }
        }
        for (Field f : type.fields) {
            if (!f.nillable && f.createable && values.get(f.name) == null) {
                result.errors.add(error("REQUIRED_FIELD_MISSING", "Required fields are missing: [" + f.name + "]",
                        f.name));
            }
        }
        result.success = result.errors.isEmpty();
        if (result.success) {
            result.id = values.get("Id");
            records.put(result.id, values);
        }
        return result;
    }

    /**
     * The tokens of a query, read one by one; "" after the last.
     */
    private static final class Tokens {
        private final List<String> tokens = new ArrayList<>();
        private int at;

        Tokens(String soql) throws MalformedQueryFault {
            String text = soql == null ? "" : soql.trim();
            Matcher m = TOKEN.matcher(text);
            for (int i = 0; i < text.length(); i = m.end()) {
                if (!m.region(i, text.length()).lookingAt()) {
                    throw malformed("unexpected token at: " + text.substring(i));
                }
                tokens.add(m.group().trim());
            }
        }

        String peek() {
            return at < tokens.size() ? tokens.get(at) : "";
        }

        String take() throws MalformedQueryFault {
            if (at == tokens.size()) {
                throw malformed("unexpected end of query");
            }
            return tokens.get(at++);
        }

        boolean accept(String keyword) {
            boolean found = peek().equalsIgnoreCase(keyword);
            at += found ? 1 : 0;
            return found;
        }

        void expect(String keyword) throws MalformedQueryFault {
            if (!accept(keyword)) {
                throw malformed("unexpected token: '" + peek() + "', expected " + keyword);
            }
        }

        String name() throws MalformedQueryFault {
            if (!peek().matches("[A-Za-z]\\w*")) {
                throw malformed("unexpected token: '" + peek() + "'");
            }
            return take();
        }

        int number() throws MalformedQueryFault {
            if (!peek().matches("\\d{1,9}")) {
                throw malformed("unexpected token: '" + peek() + "'");
            }
            return Integer.parseInt(take());
        }
    }

    /**
     * Runs a query of the SOQL subset: SELECT fields FROM object [WHERE condition] [LIMIT n]
     * [OFFSET m].
     */
    private QueryResult select(String soql, QueryOptions options)
            throws MalformedQueryFault, InvalidSObjectFault, InvalidFieldFault {
        Tokens in = new Tokens(soql);
        in.expect("select");
        List<String> names = new ArrayList<>();
        do {
            names.add(in.name());
        } while (in.accept(","));
        in.expect("from");
        DescribeSObjectResult type = type(in.name());
        List<Field> fields = new ArrayList<>();
        for (String name : names) {
            fields.add(field(type, name));
        }
        Predicate<Map<String, String>> where = in.accept("where") ? or(type, in) : values -> true;
        int limit = in.accept("limit") ? in.number() : Integer.MAX_VALUE;
        // OFFSET has no upper bound here, while SOQL in Salesforce caps it at 2,000.
        int offset = in.accept("offset") ? in.number() : 0;
        if (!in.peek().isEmpty()) {
            throw malformed("unexpected token: '" + in.peek() + "'");
        }
        QueryResult result = new QueryResult();
        result.records = new ArrayList<>();
        for (Map<String, String> values : records.values()) {
            if (values.get("Id").startsWith(prefixes.get(type.name)) && where.test(values)
                    && offset-- <= 0 && result.records.size() < limit) {
                SObject record = new SObject();
                record.type = type.name;
                record.id = values.get("Id");
                record.fields = new LinkedHashMap<>();
                for (Field f : fields) {
                    record.fields.put(f.name, values.get(f.name));
                }
                result.records.add(record);
            }
        }
        result.size = result.records.size();
        return page(result, options);
    }

    /**
     * The first page of all: at most QueryOptions.batchSize records, the rest kept under a query
     * locator.
     */
    private QueryResult page(QueryResult all, QueryOptions options) {
        // Any positive batch size is honoured exactly. Salesforce clamps it to between 200 and
        // 2,000 and treats it only as a hint.
        int batch = options == null || options.batchSize == null || options.batchSize <= 0 ? 500 : options.batchSize;
        QueryResult page = new QueryResult();
        page.size = all.size;
        page.records = new ArrayList<>(all.records.subList(0, Math.min(batch, all.records.size())));
        page.done = all.records.size() <= batch;
        if (!page.done) {
            QueryResult rest = new QueryResult();
            rest.size = all.size;
            rest.records = all.records.subList(batch, all.records.size());
            page.queryLocator = String.format("01g%012dAAA-%d", ++ids,
                    all.size - rest.records.size());
            cursors.put(page.queryLocator, rest);
        }
        return page;
    }

    private static Predicate<Map<String, String>> or(DescribeSObjectResult type, Tokens in)
            throws MalformedQueryFault, InvalidFieldFault {
        Predicate<Map<String, String>> or = and(type, in);
        while (in.accept("or")) {
            or = or.or(and(type, in));
        }
        return or;
    }

    private static Predicate<Map<String, String>> and(DescribeSObjectResult type, Tokens in)
            throws MalformedQueryFault, InvalidFieldFault {
        Predicate<Map<String, String>> and = comparison(type, in);
        while (in.accept("and")) {
            and = and.and(comparison(type, in));
        }
        return and;
    }

    /**
     * ( condition ) or field op literal, compared as values of the field's type.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private static Predicate<Map<String, String>> comparison(DescribeSObjectResult type, Tokens in)
            throws MalformedQueryFault, InvalidFieldFault {
        if (in.accept("(")) {
            Predicate<Map<String, String>> inner = or(type, in);
            in.expect(")");
            return inner;
        }
        Field f = field(type, in.name());
        String op = in.take();
        String literal = in.take();
        boolean quoted = literal.startsWith("'");
        boolean text = !List.of("boolean", "int", "double", "date", "datetime").contains(f.type);
        Comparable value;
        if (literal.equalsIgnoreCase("null") && List.of("=", "!=", "<>").contains(op)) {
            value = null;
        } else if (quoted != text || f.type.equals("boolean") && !literal.matches("(?i)true|false")
                || !List.of("=", "!=", "<>", "<", ">", "<=", ">=").contains(op)) {
            throw malformed("invalid comparison: " + f.name + " " + op + " " + literal);
        } else {
            try {
                value = comparable(f, quoted ? literal.substring(1, literal.length() - 1)
                        .replaceAll("\\\\(.)", "$1") : literal);
            } catch (RuntimeException e) {
                throw malformed("invalid " + f.type + " literal: " + literal);
            }
        }
        return values -> {
            String stored = values.get(f.name);
            if (stored == null || value == null) {
                return stored == value ? op.equals("=") : op.equals("!=") || op.equals("<>");
            }
            int c = ((Comparable) comparable(f, stored)).compareTo(value);
            return op.equals("=") ? c == 0 : op.equals("<") ? c < 0 : op.equals(">") ? c > 0
                    : op.equals("<=") ? c <= 0 : op.equals(">=") ? c >= 0 : c != 0;
        };
    }

    private static Comparable<?> comparable(Field f, String text) {
        switch (f.type) {
        case "int":
        case "double":
            return new BigDecimal(text);
        case "date":
            return LocalDate.parse(text);
        case "datetime":
            return instant(text);
        default:
            return text.toLowerCase(Locale.ROOT);
        }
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
        // A fixed user id is returned for every login, while Salesforce returns the Id of the user
        // who logged in.
        result.userId = "005000000000001AAA";
        sessions.put(result.sessionId, username);
        return result;
    }

    @Override
    public List<String> merge(List<String> mergeRequest, SessionHeader sessionHeader,
            CallOptions callOptions, AssignmentRuleHeader assignmentRuleHeader, MruHeader mruHeader,
            AllowFieldTruncationHeader allowFieldTruncationHeader,
            DisableFeedTrackingHeader disableFeedTrackingHeader,
            StreamingEnabledHeader streamingEnabledHeader, DuplicateRuleHeader duplicateRuleHeader,
            LocaleOptions localeOptions, DebuggingHeader debuggingHeader,
            PackageVersionHeader packageVersionHeader, EmailHeader emailHeader,
            Holder<DebuggingInfo> debuggingInfo, Holder<LimitInfoHeader> limitInfoHeader)
            throws InvalidFieldFault, InvalidSObjectFault, InvalidIdFault, UnexpectedErrorFault {
        checkSession(sessionHeader);
        throw notOffered("merge");
    }

    @Override
    public GetUserInfoResult getUserInfo(SessionHeader sessionHeader, CallOptions callOptions,
            Holder<LimitInfoHeader> limitInfoHeader)
            throws UnexpectedErrorFault {
        checkSession(sessionHeader);
        throw notOffered("getUserInfo");
    }

    @Override
    public List<String> describeAllTabs(SessionHeader sessionHeader, CallOptions callOptions,
            PackageVersionHeader packageVersionHeader, Holder<LimitInfoHeader> limitInfoHeader)
            throws UnexpectedErrorFault {
        checkSession(sessionHeader);
        throw notOffered("describeAllTabs");
    }

    @Override
    public List<String> describePrimaryCompactLayouts(List<String> sObjectTypes,
            SessionHeader sessionHeader, CallOptions callOptions,
            PackageVersionHeader packageVersionHeader, Holder<LimitInfoHeader> limitInfoHeader) {
        // Returns null without checking the session header, as do the other methods here whose
        // whole body returns null. Salesforce rejects a call with a missing or unknown session
        // with INVALID_SESSION_ID.
        return null;
    }

    @Override
    public List<String> describeQuickActions(List<String> actionList, SessionHeader sessionHeader,
            CallOptions callOptions, PackageVersionHeader packageVersionHeader,
            LocaleOptions localeOptions, Holder<LimitInfoHeader> limitInfoHeader) {
        return null;
    }

    @Override
    public ExecuteListViewResult executeListView(ExecuteListViewRequest listViewRequest,
            SessionHeader sessionHeader, CallOptions callOptions, MruHeader mruHeader,
            Holder<LimitInfoHeader> limitInfoHeader) {
        return null;
    }

    @Override
    public DescribeSoftphoneLayoutResult describeSoftphoneLayout(SessionHeader sessionHeader,
            CallOptions callOptions, PackageVersionHeader packageVersionHeader,
            Holder<LimitInfoHeader> limitInfoHeader)
            throws UnexpectedErrorFault {
        checkSession(sessionHeader);
        throw notOffered("describeSoftphoneLayout");
    }

    @Override
    public synchronized List<SaveResult> update(List<SObject> updateRequest,
            SessionHeader sessionHeader, CallOptions callOptions,
            AssignmentRuleHeader assignmentRuleHeader, MruHeader mruHeader,
            AllowFieldTruncationHeader allowFieldTruncationHeader,
            DisableFeedTrackingHeader disableFeedTrackingHeader,
            StreamingEnabledHeader streamingEnabledHeader, AllOrNoneHeader allOrNoneHeader,
            DuplicateRuleHeader duplicateRuleHeader, LocaleOptions localeOptions,
            DebuggingHeader debuggingHeader, PackageVersionHeader packageVersionHeader,
            EmailHeader emailHeader, OwnerChangeOptions ownerChangeOptions,
            Holder<DebuggingInfo> debuggingInfo, Holder<LimitInfoHeader> limitInfoHeader)
            throws InvalidFieldFault, InvalidSObjectFault, InvalidIdFault, UnexpectedErrorFault {
        // The all-or-none header is ignored, so each record succeeds or fails on its own, as in
        // create.
        checkSession(sessionHeader);
        List<SaveResult> results = new ArrayList<>();
        for (SObject s : updateRequest) {
            check(s);
        }
        for (SObject s : updateRequest) {
            DescribeSObjectResult type = check(s);
            Error missing = missing(s.id, type);
            results.add(missing == null ? save(type, s, s.id) : failed(missing));
        }
        return results;
    }

    @Override
    public RenderStoredEmailTemplateResult renderStoredEmailTemplate(RenderStoredEmailTemplateRequest renderStoredEmailTemplateRequest,
            SessionHeader sessionHeader, CallOptions callOptions,
            Holder<LimitInfoHeader> limitInfoHeader)
            throws UnexpectedErrorFault {
        checkSession(sessionHeader);
        throw notOffered("renderStoredEmailTemplate");
    }

    @Override
    public List<String> performQuickActions(List<String> quickActions, SessionHeader sessionHeader,
            CallOptions callOptions, AssignmentRuleHeader assignmentRuleHeader, MruHeader mruHeader,
            AllowFieldTruncationHeader allowFieldTruncationHeader,
            DisableFeedTrackingHeader disableFeedTrackingHeader,
            StreamingEnabledHeader streamingEnabledHeader, AllOrNoneHeader allOrNoneHeader,
            DuplicateRuleHeader duplicateRuleHeader, LocaleOptions localeOptions,
            DebuggingHeader debuggingHeader, PackageVersionHeader packageVersionHeader,
            EmailHeader emailHeader, OwnerChangeOptions ownerChangeOptions,
            Holder<LimitInfoHeader> limitInfoHeader) {
        return null;
    }

    @Override
    public SetPasswordResult setPassword(String userId, String password,
            SessionHeader sessionHeader, CallOptions callOptions,
            Holder<LimitInfoHeader> limitInfoHeader)
            throws InvalidNewPasswordFault, InvalidIdFault, UnexpectedErrorFault {
        checkSession(sessionHeader);
        throw notOffered("setPassword");
    }

    @Override
    public void logout(SessionHeader sessionHeader, CallOptions callOptions,
            Holder<LimitInfoHeader> limitInfoHeader)
            throws UnexpectedErrorFault {
        checkSession(sessionHeader);
        sessions.remove(sessionHeader.sessionId);
    }

    @Override
    public List<String> retrieve(String fieldList, String sObjectType, List<String> ids,
            SessionHeader sessionHeader, CallOptions callOptions, QueryOptions queryOptions,
            MruHeader mruHeader, PackageVersionHeader packageVersionHeader,
            Holder<LimitInfoHeader> limitInfoHeader)
            throws InvalidFieldFault, MalformedQueryFault, InvalidSObjectFault, InvalidIdFault, UnexpectedErrorFault {
        checkSession(sessionHeader);
        throw notOffered("retrieve");
    }

    @Override
    public synchronized QueryResult queryAll(String queryString, SessionHeader sessionHeader,
            CallOptions callOptions, QueryOptions queryOptions,
            Holder<LimitInfoHeader> limitInfoHeader)
            throws InvalidFieldFault, MalformedQueryFault, InvalidSObjectFault, InvalidIdFault, UnexpectedErrorFault, InvalidQueryLocatorFault {
        checkSession(sessionHeader);
        // Runs exactly like query. Salesforce's queryAll also returns records that were deleted to
        // the recycle bin, but delete here drops records outright, so queryAll can never see them.
        return select(queryString, queryOptions);
    }

    @Override
    public GetUpdatedResult getUpdated(String sObjectType,
            javax.xml.datatype.XMLGregorianCalendar startDate,
            javax.xml.datatype.XMLGregorianCalendar endDate, SessionHeader sessionHeader,
            CallOptions callOptions, Holder<LimitInfoHeader> limitInfoHeader)
            throws InvalidSObjectFault, UnexpectedErrorFault {
        checkSession(sessionHeader);
        throw notOffered("getUpdated");
    }

    @Override
    public List<String> undelete(List<String> undeleteRequest, SessionHeader sessionHeader,
            CallOptions callOptions, AllowFieldTruncationHeader allowFieldTruncationHeader,
            DisableFeedTrackingHeader disableFeedTrackingHeader,
            StreamingEnabledHeader streamingEnabledHeader, AllOrNoneHeader allOrNoneHeader,
            DuplicateRuleHeader duplicateRuleHeader, LocaleOptions localeOptions,
            DebuggingHeader debuggingHeader, PackageVersionHeader packageVersionHeader,
            Holder<DebuggingInfo> debuggingInfo, Holder<LimitInfoHeader> limitInfoHeader)
            throws UnexpectedErrorFault {
        checkSession(sessionHeader);
        throw notOffered("undelete");
    }

    @Override
    public synchronized List<SaveResult> create(List<SObject> createRequest,
            SessionHeader sessionHeader, CallOptions callOptions,
            AssignmentRuleHeader assignmentRuleHeader, MruHeader mruHeader,
            AllowFieldTruncationHeader allowFieldTruncationHeader,
            DisableFeedTrackingHeader disableFeedTrackingHeader,
            StreamingEnabledHeader streamingEnabledHeader, AllOrNoneHeader allOrNoneHeader,
            DuplicateRuleHeader duplicateRuleHeader, LocaleOptions localeOptions,
            DebuggingHeader debuggingHeader, PackageVersionHeader packageVersionHeader,
            EmailHeader emailHeader, Holder<DebuggingInfo> debuggingInfo,
            Holder<LimitInfoHeader> limitInfoHeader)
            throws InvalidFieldFault, InvalidSObjectFault, InvalidIdFault, UnexpectedErrorFault {
        checkSession(sessionHeader);
        List<SaveResult> results = new ArrayList<>();
        // The allOrNoneHeader is ignored and the list has no size cap. Salesforce limits a create
        // call to 200 records, and with allOrNone set it rolls back the whole call when any record
        // fails.
        for (SObject s : createRequest) {
            check(s);
        }
        for (SObject s : createRequest) {
            results.add(save(check(s), s, null));
        }
        return results;
    }

    @Override
    public List<String> describeAvailableQuickActions(String sObjectTypeOrId,
            SessionHeader sessionHeader, CallOptions callOptions,
            PackageVersionHeader packageVersionHeader, LocaleOptions localeOptions,
            Holder<LimitInfoHeader> limitInfoHeader) {
        return null;
    }

    @Override
    public List<String> sendEmail(List<String> messages, SessionHeader sessionHeader,
            CallOptions callOptions, Holder<LimitInfoHeader> limitInfoHeader)
            throws UnexpectedErrorFault {
        checkSession(sessionHeader);
        throw notOffered("sendEmail");
    }

    @Override
    public DescribePathAssistantsResult describePathAssistants(String uiType,
            String pathAssistantName, List<String> recordTypeIds, SessionHeader sessionHeader,
            CallOptions callOptions, PackageVersionHeader packageVersionHeader,
            Holder<LimitInfoHeader> limitInfoHeader) {
        return null;
    }

    @Override
    public DescribeVisualForceResult describeVisualForce(boolean mobileOnly, String pageName,
            SessionHeader sessionHeader, CallOptions callOptions,
            PackageVersionHeader packageVersionHeader, Holder<LimitInfoHeader> limitInfoHeader) {
        return null;
    }

    @Override
    public SearchResult search(String searchString, SessionHeader sessionHeader,
            CallOptions callOptions, PackageVersionHeader packageVersionHeader,
            Holder<LimitInfoHeader> limitInfoHeader)
            throws InvalidFieldFault, InvalidSObjectFault, UnexpectedErrorFault, MalformedSearchFault {
        checkSession(sessionHeader);
        throw notOffered("search");
    }

    @Override
    public List<String> describeNouns(List<String> sObjectType, boolean ignoreCache,
            boolean getDefaultLookupNouns, SessionHeader sessionHeader, CallOptions callOptions,
            PackageVersionHeader packageVersionHeader, LocaleOptions localeOptions,
            Holder<LimitInfoHeader> limitInfoHeader) {
        return null;
    }

    @Override
    public synchronized QueryResult query(String queryString, SessionHeader sessionHeader,
            CallOptions callOptions, QueryOptions queryOptions, MruHeader mruHeader,
            PackageVersionHeader packageVersionHeader, Holder<LimitInfoHeader> limitInfoHeader)
            throws InvalidFieldFault, MalformedQueryFault, InvalidSObjectFault, InvalidIdFault, UnexpectedErrorFault, InvalidQueryLocatorFault {
        checkSession(sessionHeader);
        return select(queryString, queryOptions);
    }

    @Override
    public DescribeThemeResult describeTheme(List<String> sObjectTypes, SessionHeader sessionHeader,
            CallOptions callOptions, PackageVersionHeader packageVersionHeader,
            Holder<LimitInfoHeader> limitInfoHeader)
            throws UnexpectedErrorFault {
        checkSession(sessionHeader);
        throw notOffered("describeTheme");
    }

    @Override
    public DescribeSoqlListViewResult describeSObjectListViews(String sObjectType,
            boolean insertableOnly, ListViewIsSoqlCompatible isSoqlCompatible, int limit,
            int offset, SessionHeader sessionHeader, CallOptions callOptions,
            PackageVersionHeader packageVersionHeader, Holder<LimitInfoHeader> limitInfoHeader)
            throws InvalidSObjectFault, UnexpectedErrorFault {
        checkSession(sessionHeader);
        throw notOffered("describeSObjectListViews");
    }

    @Override
    public GetDeletedResult getDeleted(String sObjectType,
            javax.xml.datatype.XMLGregorianCalendar startDate,
            javax.xml.datatype.XMLGregorianCalendar endDate, SessionHeader sessionHeader,
            CallOptions callOptions, Holder<LimitInfoHeader> limitInfoHeader)
            throws InvalidSObjectFault, UnexpectedErrorFault {
        checkSession(sessionHeader);
        throw notOffered("getDeleted");
    }

    @Override
    public List<String> describeSearchScopeOrder(SessionHeader sessionHeader,
            CallOptions callOptions, PackageVersionHeader packageVersionHeader,
            Holder<LimitInfoHeader> limitInfoHeader) {
        return null;
    }

    @Override
    public DescribeSoqlListViewResult describeSoqlListViews(DescribeSoqlListViewsRequest soqlListViewsRequest,
            SessionHeader sessionHeader, CallOptions callOptions,
            PackageVersionHeader packageVersionHeader, Holder<LimitInfoHeader> limitInfoHeader)
            throws InvalidSObjectFault, UnexpectedErrorFault {
        checkSession(sessionHeader);
        throw notOffered("describeSoqlListViews");
    }

    @Override
    public List<String> describeSearchLayouts(List<String> sObjectType, SessionHeader sessionHeader,
            CallOptions callOptions, PackageVersionHeader packageVersionHeader,
            Holder<LimitInfoHeader> limitInfoHeader)
            throws InvalidSObjectFault, UnexpectedErrorFault {
        checkSession(sessionHeader);
        throw notOffered("describeSearchLayouts");
    }

    @Override
    public List<String> process(List<String> processRequest, SessionHeader sessionHeader,
            CallOptions callOptions, AllowFieldTruncationHeader allowFieldTruncationHeader,
            DisableFeedTrackingHeader disableFeedTrackingHeader,
            StreamingEnabledHeader streamingEnabledHeader, DuplicateRuleHeader duplicateRuleHeader,
            LocaleOptions localeOptions, DebuggingHeader debuggingHeader,
            PackageVersionHeader packageVersionHeader, Holder<DebuggingInfo> debuggingInfo,
            Holder<LimitInfoHeader> limitInfoHeader)
            throws InvalidIdFault, UnexpectedErrorFault {
        checkSession(sessionHeader);
        throw notOffered("process");
    }

    @Override
    public List<String> describeDataCategoryGroupStructures(List<String> pairs,
            boolean topCategoriesOnly, SessionHeader sessionHeader, CallOptions callOptions,
            PackageVersionHeader packageVersionHeader, LocaleOptions localeOptions,
            Holder<LimitInfoHeader> limitInfoHeader)
            throws InvalidSObjectFault, UnexpectedErrorFault {
        checkSession(sessionHeader);
        throw notOffered("describeDataCategoryGroupStructures");
    }

    @Override
    public ResetPasswordResult resetPassword(String userId, SessionHeader sessionHeader,
            CallOptions callOptions, EmailHeader emailHeader,
            Holder<LimitInfoHeader> limitInfoHeader)
            throws InvalidIdFault, UnexpectedErrorFault {
        checkSession(sessionHeader);
        throw notOffered("resetPassword");
    }

    @Override
    public DescribeGlobalResult describeGlobal(SessionHeader sessionHeader, CallOptions callOptions,
            PackageVersionHeader packageVersionHeader, Holder<LimitInfoHeader> limitInfoHeader)
            throws UnexpectedErrorFault {
        checkSession(sessionHeader);
        throw notOffered("describeGlobal");
    }

    @Override
    public DescribeCompactLayoutsResult describeCompactLayouts(String sObjectType,
            List<String> recordTypeIds, SessionHeader sessionHeader, CallOptions callOptions,
            PackageVersionHeader packageVersionHeader, Holder<LimitInfoHeader> limitInfoHeader) {
        return null;
    }

    @Override
    public DescribeAppMenuResult describeAppMenu(AppMenuType appMenuType, String networkId,
            SessionHeader sessionHeader, CallOptions callOptions,
            PackageVersionHeader packageVersionHeader, Holder<LimitInfoHeader> limitInfoHeader)
            throws UnexpectedErrorFault {
        checkSession(sessionHeader);
        throw notOffered("describeAppMenu");
    }

    @Override
    public DescribeApprovalLayoutResult describeApprovalLayout(String sObjectType,
            List<String> approvalProcessNames, SessionHeader sessionHeader, CallOptions callOptions,
            PackageVersionHeader packageVersionHeader, Holder<LimitInfoHeader> limitInfoHeader) {
        return null;
    }

    @Override
    public List<String> sendEmailMessage(List<String> messages, SessionHeader sessionHeader,
            CallOptions callOptions, Holder<LimitInfoHeader> limitInfoHeader)
            throws UnexpectedErrorFault {
        checkSession(sessionHeader);
        throw notOffered("sendEmailMessage");
    }

    @Override
    public DescribeLayoutResult describeLayout(String sObjectType, String recordTypeId,
            List<String> layoutNames, SessionHeader sessionHeader, CallOptions callOptions,
            PackageVersionHeader packageVersionHeader, Holder<LimitInfoHeader> limitInfoHeader)
            throws InvalidSObjectFault, InvalidIdFault, UnexpectedErrorFault {
        checkSession(sessionHeader);
        throw notOffered("describeLayout");
    }

    @Override
    public List<String> describeTabs(SessionHeader sessionHeader, CallOptions callOptions,
            PackageVersionHeader packageVersionHeader, Holder<LimitInfoHeader> limitInfoHeader)
            throws UnexpectedErrorFault {
        checkSession(sessionHeader);
        throw notOffered("describeTabs");
    }

    @Override
    public KnowledgeSettings describeKnowledgeSettings(SessionHeader sessionHeader,
            CallOptions callOptions, PackageVersionHeader packageVersionHeader,
            LocaleOptions localeOptions, Holder<LimitInfoHeader> limitInfoHeader)
            throws UnexpectedErrorFault {
        checkSession(sessionHeader);
        throw notOffered("describeKnowledgeSettings");
    }

    @Override
    public List<String> describeDataCategoryGroups(List<String> sObjectType,
            SessionHeader sessionHeader, CallOptions callOptions,
            PackageVersionHeader packageVersionHeader, LocaleOptions localeOptions,
            Holder<LimitInfoHeader> limitInfoHeader)
            throws InvalidSObjectFault, UnexpectedErrorFault {
        checkSession(sessionHeader);
        throw notOffered("describeDataCategoryGroups");
    }

    @Override
    public ChangeOwnPasswordResult changeOwnPassword(String oldPassword, String newPassword,
            SessionHeader sessionHeader, CallOptions callOptions,
            Holder<LimitInfoHeader> limitInfoHeader)
            throws InvalidNewPasswordFault, InvalidOldPasswordFault, UnexpectedErrorFault {
        checkSession(sessionHeader);
        throw notOffered("changeOwnPassword");
    }

    @Override
    public GetServerTimestampResult getServerTimestamp(SessionHeader sessionHeader,
            CallOptions callOptions, Holder<LimitInfoHeader> limitInfoHeader)
            throws UnexpectedErrorFault {
        checkSession(sessionHeader);
        throw notOffered("getServerTimestamp");
    }

    @Override
    public List<String> invalidateSessions(List<String> sessionIds, SessionHeader sessionHeader,
            CallOptions callOptions, Holder<LimitInfoHeader> limitInfoHeader)
            throws UnexpectedErrorFault {
        checkSession(sessionHeader);
        throw notOffered("invalidateSessions");
    }

    @Override
    public DescribeSObjectResult describeSObject(String sObjectType, SessionHeader sessionHeader,
            CallOptions callOptions, PackageVersionHeader packageVersionHeader,
            LocaleOptions localeOptions, Holder<LimitInfoHeader> limitInfoHeader)
            throws InvalidSObjectFault, UnexpectedErrorFault {
        checkSession(sessionHeader);
        return type(sObjectType);
    }

    @Override
    public List<String> retrieveQuickActionTemplates(List<String> quickActions, String networkId,
            SessionHeader sessionHeader, CallOptions callOptions,
            PackageVersionHeader packageVersionHeader, LocaleOptions localeOptions,
            Holder<LimitInfoHeader> limitInfoHeader) {
        return null;
    }

    @Override
    public List<String> findDuplicatesByIds(List<String> findDuplicatesByIdsRequest,
            SessionHeader sessionHeader, CallOptions callOptions,
            PackageVersionHeader packageVersionHeader, DuplicateRuleHeader duplicateRuleHeader,
            Holder<LimitInfoHeader> limitInfoHeader)
            throws InvalidIdFault, UnexpectedErrorFault {
        checkSession(sessionHeader);
        throw notOffered("findDuplicatesByIds");
    }

    @Override
    public List<String> renderEmailTemplate(List<String> renderEmailTemplateRequest,
            SessionHeader sessionHeader, CallOptions callOptions,
            Holder<LimitInfoHeader> limitInfoHeader)
            throws UnexpectedErrorFault {
        checkSession(sessionHeader);
        throw notOffered("renderEmailTemplate");
    }

    @Override
    public List<String> findDuplicates(List<String> findDuplicatesRequest,
            SessionHeader sessionHeader, CallOptions callOptions,
            PackageVersionHeader packageVersionHeader, DuplicateRuleHeader duplicateRuleHeader,
            Holder<LimitInfoHeader> limitInfoHeader)
            throws InvalidFieldFault, InvalidSObjectFault, UnexpectedErrorFault {
        checkSession(sessionHeader);
        throw notOffered("findDuplicates");
    }

    @Override
    public synchronized QueryResult queryMore(String queryLocator, SessionHeader sessionHeader,
            CallOptions callOptions, QueryOptions queryOptions,
            Holder<LimitInfoHeader> limitInfoHeader)
            throws InvalidFieldFault, MalformedQueryFault, UnexpectedErrorFault, InvalidQueryLocatorFault {
        checkSession(sessionHeader);
        QueryResult rest = cursors.remove(queryLocator == null ? "" : queryLocator);
        if (rest == null) {
            String message = "invalid query locator";
            throw new InvalidQueryLocatorFault("INVALID_QUERY_LOCATOR: " + message,
                    fault("INVALID_QUERY_LOCATOR", message));
        }
        return page(rest, queryOptions);
    }

    @Override
    public List<String> describeSObjects(List<String> sObjectType, SessionHeader sessionHeader,
            CallOptions callOptions, PackageVersionHeader packageVersionHeader,
            LocaleOptions localeOptions, Holder<LimitInfoHeader> limitInfoHeader)
            throws InvalidSObjectFault, UnexpectedErrorFault {
        checkSession(sessionHeader);
        throw notOffered("describeSObjects");
    }

    @Override
    public List<String> describeSearchableEntities(boolean includeInvisibleEntities,
            SessionHeader sessionHeader, CallOptions callOptions,
            PackageVersionHeader packageVersionHeader, Holder<LimitInfoHeader> limitInfoHeader) {
        return null;
    }

    @Override
    public List<String> emptyRecycleBin(List<String> emptyRecycleBinRequest,
            SessionHeader sessionHeader, CallOptions callOptions,
            Holder<LimitInfoHeader> limitInfoHeader)
            throws UnexpectedErrorFault {
        checkSession(sessionHeader);
        throw notOffered("emptyRecycleBin");
    }

    @Override
    public synchronized List<UpsertResult> upsert(String externalIdFieldName,
            List<SObject> sObjects, SessionHeader sessionHeader, CallOptions callOptions,
            AssignmentRuleHeader assignmentRuleHeader, MruHeader mruHeader,
            AllowFieldTruncationHeader allowFieldTruncationHeader,
            DisableFeedTrackingHeader disableFeedTrackingHeader,
            StreamingEnabledHeader streamingEnabledHeader, AllOrNoneHeader allOrNoneHeader,
            DuplicateRuleHeader duplicateRuleHeader, LocaleOptions localeOptions,
            DebuggingHeader debuggingHeader, PackageVersionHeader packageVersionHeader,
            EmailHeader emailHeader, OwnerChangeOptions ownerChangeOptions,
            Holder<DebuggingInfo> debuggingInfo, Holder<LimitInfoHeader> limitInfoHeader)
            throws InvalidFieldFault, InvalidSObjectFault, InvalidIdFault, UnexpectedErrorFault {
        checkSession(sessionHeader);
        for (SObject s : sObjects) {
            Field key = field(check(s), externalIdFieldName);
            if (!key.externalId && !"id".equals(key.type)) {
                String message = key.name + " is not an external id field";
                throw new InvalidFieldFault("INVALID_FIELD: " + message, fault("INVALID_FIELD", message));
            }
        }
        List<UpsertResult> results = new ArrayList<>();
        for (SObject s : sObjects) {
            DescribeSObjectResult type = check(s);
            Field key = field(type, externalIdFieldName);
            String value = "id".equals(key.type) ? s.id : null;
            for (String name : s.fields == null ? List.<String>of() : s.fields.keySet()) {
                if (name.equalsIgnoreCase(key.name) && s.fields.get(name) != null && !s.fields.get(name).isEmpty()) {
                    value = s.fields.get(name);
                }
            }
            List<String> matches = new ArrayList<>();
            for (Map<String, String> values : records.values()) {
                if (values.get("Id").startsWith(prefixes.get(type.name)) && value != null
                        && value.equalsIgnoreCase(values.get(key.name))) {
                    matches.add(values.get("Id"));
                }
            }
            Error missing = "id".equals(key.type) && value != null ? missing(value, type) : null;
            SaveResult saved = missing != null ? failed(missing)
                    : matches.size() > 1 ? failed(error("DUPLICATE_EXTERNAL_ID", "more than one record found for "
                            + key.name + " " + value, key.name))
                    : save(type, s, matches.isEmpty() ? null : matches.get(0));
            UpsertResult result = new UpsertResult();
            result.id = saved.id;
            result.success = saved.success;
            result.errors = saved.errors;
            result.created = saved.success && matches.isEmpty();
            results.add(result);
        }
        return results;
    }

    @Override
    public List<String> convertLead(List<String> leadConverts, SessionHeader sessionHeader,
            CallOptions callOptions, AllowFieldTruncationHeader allowFieldTruncationHeader,
            DisableFeedTrackingHeader disableFeedTrackingHeader,
            StreamingEnabledHeader streamingEnabledHeader, DuplicateRuleHeader duplicateRuleHeader,
            LocaleOptions localeOptions, DebuggingHeader debuggingHeader,
            PackageVersionHeader packageVersionHeader, Holder<DebuggingInfo> debuggingInfo,
            Holder<LimitInfoHeader> limitInfoHeader)
            throws UnexpectedErrorFault {
        checkSession(sessionHeader);
        throw notOffered("convertLead");
    }

    @Override
    public synchronized List<DeleteResult> delete(List<String> ids, SessionHeader sessionHeader,
            CallOptions callOptions, PackageVersionHeader packageVersionHeader,
            UserTerritoryDeleteHeader userTerritoryDeleteHeader, EmailHeader emailHeader,
            AllowFieldTruncationHeader allowFieldTruncationHeader,
            DisableFeedTrackingHeader disableFeedTrackingHeader,
            StreamingEnabledHeader streamingEnabledHeader, AllOrNoneHeader allOrNoneHeader,
            DuplicateRuleHeader duplicateRuleHeader, LocaleOptions localeOptions,
            DebuggingHeader debuggingHeader, Holder<DebuggingInfo> debuggingInfo,
            Holder<LimitInfoHeader> limitInfoHeader)
            throws UnexpectedErrorFault {
        checkSession(sessionHeader);
        List<DeleteResult> results = new ArrayList<>();
        for (String id : ids) {
            DeleteResult result = new DeleteResult();
            Error missing = missing(id, null);
            result.success = missing == null;
            result.errors = missing == null ? List.of() : List.of(missing);
            if (result.success) {
                // The record is gone for good, with no recycle bin, so its id answers
                // ENTITY_IS_DELETED from then on and cannot be restored. Salesforce keeps deleted
                // records restorable for a time.
                records.remove(id);
                deleted.add(id);
                result.id = id;
            }
            results.add(result);
        }
        return results;
    }

    @Override
    public DescribeGlobalTheme2 describeGlobalTheme(SessionHeader sessionHeader,
            CallOptions callOptions, PackageVersionHeader packageVersionHeader,
            Holder<LimitInfoHeader> limitInfoHeader)
            throws UnexpectedErrorFault {
        checkSession(sessionHeader);
        throw notOffered("describeGlobalTheme");
    }

}
