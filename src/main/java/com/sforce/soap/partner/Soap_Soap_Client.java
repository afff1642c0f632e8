/*
 * Runs a long, fixed sequence of operations on the Soap port and prints what each one returns, as
 * a command-line program. main first settles on a WSDL location: it uses
 * SforceService.WSDL_LOCATION unless the first argument names an existing file or parses as a URL.
 * It then builds an SforceService for SERVICE_NAME and takes its Soap port, which every later
 * block shares. Each operation sits in its own brace block that declares one local per parameter,
 * passes them by position, and prints the return value, each Holder's value and any declared fault
 * it catches. Only the port links the blocks; they run top to bottom, and an exception a block
 * does not catch leaves main, skipping every later block and the final System.exit(0).
 */
package com.sforce.soap.partner;

import com.ellefen.sforce.externals.javax.xml.ws.Holder;

import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;

import javax.xml.namespace.QName;

/**
 * Holds nothing but the static entry point and one constant, so all working state lives in main's
 * locals and is discarded when main ends.
 */
public final class Soap_Soap_Client {

    /**
     * Qualified service name made of a namespace and a local part, used exactly once as the second
     * argument of the SforceService constructor, next to whichever WSDL URL main settled on.
     */
    private static final QName SERVICE_NAME = new QName(
            "urn:partner.soap.sforce.com", "SforceService");

    /**
     * Private and empty so no instance can be created; main is static and needs none.
     */
    private Soap_Soap_Client() {
    }

    /**
     * Declaring throws java.lang.Exception lets the blocks with no try statement call port methods
     * that declare checked faults, and lets any uncaught failure end the program through the JVM's
     * default handler instead of being swallowed. Only args[0] is read; further arguments are
     * ignored.
     */
    public static void main(String args[]) throws java.lang.Exception {
        // Starting value for the location, kept whenever there is no usable first argument or
        // whenever parsing the argument fails below.
        URL wsdlURL = SforceService.WSDL_LOCATION;
        // All three checks must pass before the argument is used. For example, running with no
        // arguments gives length 0 and keeps the default. An empty string also keeps it. The null
        // check only matters when main is called from other Java code, since the launcher does not
        // put null into args.
        if (args.length > 0 && args[0] != null && !"".equals(args[0])) {
            // A relative path here is resolved against the process working directory, so the same
            // argument can name a file in one run and not in another.
            File wsdlFile = new File(args[0]);
            try {
                // The file check runs first, so a string that names an existing local file is
                // treated as a file even if it would also parse as a URL.
                if (wsdlFile.exists()) {
                    // toURI() percent-escapes characters such as spaces before toURL() turns the
                    // result into a file URL. Building a URL straight from the raw path string
                    // would skip that escaping.
                    wsdlURL = wsdlFile.toURI().toURL();
                } else {
                    // Reached only when no file of that name exists. A string without a protocol
                    // the JDK recognises makes the URL constructor throw MalformedURLException,
                    // which the catch below handles.
                    wsdlURL = new URL(args[0]);
                }
            } catch (MalformedURLException e) {
                // The stack trace goes to standard error and wsdlURL is left holding the default
                // from above, because the failed assignment never completed. The program carries
                // on with that default and does not stop.
                e.printStackTrace();
            }
        }

        // The URL chosen above is used only here. From this point the program needs just the
        // service object, and only to obtain the port on the next line.
        SforceService ss = new SforceService(wsdlURL, SERVICE_NAME);
        // Every block below calls through this single port object, one call at a time on the main
        // thread. Nothing sets binding or request-context properties on it here, so each call uses
        // the port exactly as getSoap returned it.
        com.sforce.soap.partner.Soap port = ss.getSoap();

        {
            // The Invoking line is printed before the call, so if a call hangs or throws, the last
            // Invoking line in the output names the operation responsible. Every block in main
            // follows this pattern.
            System.out.println("Invoking merge...");
            // Each request argument is a local that starts as null and is passed by position.
            // Editing one of these locals is the only way to change what this block sends. The
            // argument order must follow the port method's parameter list, and the compiler only
            // catches a swapped pair when the two types differ.
            java.util.List _merge_mergeRequest = null;
            com.sforce.soap.partner.SessionHeader _merge_sessionHeader = null;
            com.sforce.soap.partner.CallOptions _merge_callOptions = null;
            com.sforce.soap.partner.AssignmentRuleHeader _merge_assignmentRuleHeader = null;
            com.sforce.soap.partner.MruHeader _merge_mruHeader = null;
            com.sforce.soap.partner.AllowFieldTruncationHeader _merge_allowFieldTruncationHeader = null;
            com.sforce.soap.partner.DisableFeedTrackingHeader _merge_disableFeedTrackingHeader = null;
            com.sforce.soap.partner.StreamingEnabledHeader _merge_streamingEnabledHeader = null;
            com.sforce.soap.partner.DuplicateRuleHeader _merge_duplicateRuleHeader = null;
            com.sforce.soap.partner.LocaleOptions _merge_localeOptions = null;
            com.sforce.soap.partner.DebuggingHeader _merge_debuggingHeader = null;
            com.sforce.soap.partner.PackageVersionHeader _merge_packageVersionHeader = null;
            com.sforce.soap.partner.EmailHeader _merge_emailHeader = null;
            // Unlike the inputs, the two Holders start empty, because the port fills their value
            // fields as output. A new Holder's value is null, so the printout shows null for any
            // output the call did not set. In every call here that takes Holders, limitInfoHeader
            // is the last argument and debuggingInfo, where present, comes just before it.
            Holder _merge_debuggingInfo = new Holder();
            Holder _merge_limitInfoHeader = new Holder();
            try {
                // merge takes 13 inputs and 2 Holders, 15 arguments in all. Its java.util.List
                // return is used as a raw type, so element types are not checked at compile time;
                // printing it relies only on toString.
                java.util.List _merge__return = port.merge(_merge_mergeRequest,
                        _merge_sessionHeader, _merge_callOptions,
                        _merge_assignmentRuleHeader, _merge_mruHeader,
                        _merge_allowFieldTruncationHeader,
                        _merge_disableFeedTrackingHeader,
                        _merge_streamingEnabledHeader,
                        _merge_duplicateRuleHeader, _merge_localeOptions,
                        _merge_debuggingHeader, _merge_packageVersionHeader,
                        _merge_emailHeader, _merge_debuggingInfo,
                        _merge_limitInfoHeader);
                // String concatenation prints the list through its toString, or prints the word
                // null if the port returned null rather than a list.
                System.out.println("merge.result=" + _merge__return);
                // The Holder values are read only after the call returns normally. If the call
                // throws, these prints are skipped and whatever the port may have stored in the
                // Holders is never shown.
                System.out.println("merge._merge_debuggingInfo="
                        + _merge_debuggingInfo.value);
                System.out.println("merge._merge_limitInfoHeader="
                        + _merge_limitInfoHeader.value);

            } catch (InvalidFieldFault e) {
                // Each catch handles one fault type declared for merge. It prints a fixed label,
                // then e.toString(), which gives the exception's class name followed by ': ' and
                // its message when the message is non-null. After a catch, control leaves the
                // block and the next operation still runs.
                System.out.println("Expected exception: InvalidFieldFault has occurred.");
                System.out.println(e.toString());
            } catch (InvalidSObjectFault e) {
                System.out.println("Expected exception: InvalidSObjectFault has occurred.");
                System.out.println(e.toString());
            } catch (InvalidIdFault e) {
                System.out.println("Expected exception: InvalidIdFault has occurred.");
                System.out.println(e.toString());
            } catch (UnexpectedErrorFault e) {
                System.out.println("Expected exception: UnexpectedErrorFault has occurred.");
                System.out.println(e.toString());
            }

        }
        {
            // This call has the smallest shape among the calls that return a Holder: two request
            // headers and one Holder. On success it prints exactly two values, the result and the
            // limit header.
            System.out.println("Invoking getUserInfo...");
            com.sforce.soap.partner.SessionHeader _getUserInfo_sessionHeader = null;
            com.sforce.soap.partner.CallOptions _getUserInfo_callOptions = null;
            Holder _getUserInfo_limitInfoHeader = new Holder();
            try {
                // The declared result type is GetUserInfoResult, not a List, so the printout is
                // whatever that class's toString produces.
                com.sforce.soap.partner.GetUserInfoResult _getUserInfo__return =

                port.getUserInfo(_getUserInfo_sessionHeader,
                        _getUserInfo_callOptions, _getUserInfo_limitInfoHeader);
                System.out.println("getUserInfo.result=" + _getUserInfo__return);
                System.out.println("getUserInfo._getUserInfo_limitInfoHeader="
                        + _getUserInfo_limitInfoHeader.value);

            } catch (UnexpectedErrorFault e) {
                // UnexpectedErrorFault is the only fault caught here. Any other exception, checked
                // or unchecked, passes out of main through its throws clause and ends the run
                // before describeAllTabs starts.
                System.out.println("Expected exception: UnexpectedErrorFault has occurred.");
                System.out.println(e.toString());
            }

        }
        {
            // The argument list is the getUserInfo shape plus a PackageVersionHeader, which sits
            // between CallOptions and the Holder. Many describe-style calls below repeat this
            // session, call options, package version, Holder order.
            System.out.println("Invoking describeAllTabs...");
            com.sforce.soap.partner.SessionHeader _describeAllTabs_sessionHeader = null;
            com.sforce.soap.partner.CallOptions _describeAllTabs_callOptions = null;
            com.sforce.soap.partner.PackageVersionHeader _describeAllTabs_packageVersionHeader = null;
            Holder _describeAllTabs_limitInfoHeader = new Holder();
            try {
                // The return is a raw List, printed whole through its toString. Elements are never
                // inspected one by one.
                java.util.List _describeAllTabs__return = port
                        .describeAllTabs(_describeAllTabs_sessionHeader,
                                _describeAllTabs_callOptions,
                                _describeAllTabs_packageVersionHeader,
                                _describeAllTabs_limitInfoHeader);
                System.out.println("describeAllTabs.result="
                        + _describeAllTabs__return);
                System.out.println("describeAllTabs._describeAllTabs_limitInfoHeader="
                        + _describeAllTabs_limitInfoHeader.value);

            } catch (UnexpectedErrorFault e) {
                System.out.println("Expected exception: UnexpectedErrorFault has occurred.");
                System.out.println(e.toString());
            }

        }
        {
            // This block has no try statement, so nothing is caught locally. If
            // describePrimaryCompactLayouts throws, main exits through its throws clause, and
            // every later block, starting with describeQuickActions, is skipped along with
            // System.exit.
            System.out.println("Invoking describePrimaryCompactLayouts...");
            java.util.List _describePrimaryCompactLayouts_sObjectTypes = null;
            com.sforce.soap.partner.SessionHeader _describePrimaryCompactLayouts_sessionHeader = null;
            com.sforce.soap.partner.CallOptions _describePrimaryCompactLayouts_callOptions = null;
            com.sforce.soap.partner.PackageVersionHeader _describePrimaryCompactLayouts_packageVersionHeader = null;
            Holder _describePrimaryCompactLayouts_limitInfoHeader = new Holder();
            // The List of sObject types goes first, then the three input headers, then the Holder.
            // All five are passed positionally.
            java.util.List _describePrimaryCompactLayouts__return = port
                    .describePrimaryCompactLayouts(
                            _describePrimaryCompactLayouts_sObjectTypes,
                            _describePrimaryCompactLayouts_sessionHeader,
                            _describePrimaryCompactLayouts_callOptions,
                            _describePrimaryCompactLayouts_packageVersionHeader,
                            _describePrimaryCompactLayouts_limitInfoHeader);
            System.out.println("describePrimaryCompactLayouts.result="
                    + _describePrimaryCompactLayouts__return);
            System.out.println("describePrimaryCompactLayouts._describePrimaryCompactLayouts_limitInfoHeader="
                    + _describePrimaryCompactLayouts_limitInfoHeader.value);

        }
        {
            // Also has no try statement. A failure here ends the run, so executeListView and
            // everything after it never execute.
            System.out.println("Invoking describeQuickActions...");
            java.util.List _describeQuickActions_actionList = null;
            com.sforce.soap.partner.SessionHeader _describeQuickActions_sessionHeader = null;
            com.sforce.soap.partner.CallOptions _describeQuickActions_callOptions = null;
            com.sforce.soap.partner.PackageVersionHeader _describeQuickActions_packageVersionHeader = null;
            // LocaleOptions comes after PackageVersionHeader in this call, the reverse of what a
            // reader might assume from the other headers. Keep the declared order when editing.
            com.sforce.soap.partner.LocaleOptions _describeQuickActions_localeOptions = null;
            Holder _describeQuickActions_limitInfoHeader = new Holder();
            // Takes six arguments: the action list, four input headers and the Holder. The raw
            // List result and the Holder are the two lines printed.
            java.util.List _describeQuickActions__return = port
                    .describeQuickActions(_describeQuickActions_actionList,
                            _describeQuickActions_sessionHeader,
                            _describeQuickActions_callOptions,
                            _describeQuickActions_packageVersionHeader,
                            _describeQuickActions_localeOptions,
                            _describeQuickActions_limitInfoHeader);
            System.out.println("describeQuickActions.result="
                    + _describeQuickActions__return);
            System.out.println("describeQuickActions._describeQuickActions_limitInfoHeader="
                    + _describeQuickActions_limitInfoHeader.value);

        }
        {
            // Another block without a try. Its one request value is a single
            // ExecuteListViewRequest object rather than a List, unlike the list-based calls around
            // it.
            System.out.println("Invoking executeListView...");
            com.sforce.soap.partner.ExecuteListViewRequest _executeListView_listViewRequest = null;
            com.sforce.soap.partner.SessionHeader _executeListView_sessionHeader = null;
            com.sforce.soap.partner.CallOptions _executeListView_callOptions = null;
            // MruHeader appears here in place of the PackageVersionHeader most read calls take. It
            // is still passed before the Holder.
            com.sforce.soap.partner.MruHeader _executeListView_mruHeader = null;
            Holder _executeListView_limitInfoHeader = new Holder();
            // The result is an ExecuteListViewResult. Since the request object passed is null, the
            // console line shows whatever the port returns for that input.
            com.sforce.soap.partner.ExecuteListViewResult _executeListView__return = port.executeListView(
                    _executeListView_listViewRequest,
                    _executeListView_sessionHeader, _executeListView_callOptions,
                    _executeListView_mruHeader, _executeListView_limitInfoHeader);
            System.out.println("executeListView.result=" + _executeListView__return);
            System.out.println("executeListView._executeListView_limitInfoHeader="
                    + _executeListView_limitInfoHeader.value);

        }
        {
            // Takes no request value at all, only three headers and the Holder, like
            // describeAllTabs. Only UnexpectedErrorFault is caught below.
            System.out.println("Invoking describeSoftphoneLayout...");
            com.sforce.soap.partner.SessionHeader _describeSoftphoneLayout_sessionHeader = null;
            com.sforce.soap.partner.CallOptions _describeSoftphoneLayout_callOptions = null;
            com.sforce.soap.partner.PackageVersionHeader _describeSoftphoneLayout_packageVersionHeader = null;
            Holder _describeSoftphoneLayout_limitInfoHeader = new Holder();
            try {
                // The result type here is DescribeSoftphoneLayoutResult, printed through its own
                // toString.
                com.sforce.soap.partner.DescribeSoftphoneLayoutResult _describeSoftphoneLayout__return =

                port.describeSoftphoneLayout(_describeSoftphoneLayout_sessionHeader,
                        _describeSoftphoneLayout_callOptions,
                        _describeSoftphoneLayout_packageVersionHeader,
                        _describeSoftphoneLayout_limitInfoHeader);
                System.out.println("describeSoftphoneLayout.result="
                        + _describeSoftphoneLayout__return);
                System.out.println("describeSoftphoneLayout._describeSoftphoneLayout_limitInfoHeader="
                        + _describeSoftphoneLayout_limitInfoHeader.value);

            } catch (UnexpectedErrorFault e) {
                // A caught fault prints two lines, the label and the exception's toString.
                // Execution then continues with the update block.
                System.out.println("Expected exception: UnexpectedErrorFault has occurred.");
                System.out.println(e.toString());
            }

        }
        {
            // update follows the merge shape but with two more inputs, AllOrNoneHeader and
            // OwnerChangeOptions. That makes 15 inputs and 2 Holders, 17 arguments in total.
            System.out.println("Invoking update...");
            java.util.List _update_updateRequest = null;
            com.sforce.soap.partner.SessionHeader _update_sessionHeader = null;
            com.sforce.soap.partner.CallOptions _update_callOptions = null;
            com.sforce.soap.partner.AssignmentRuleHeader _update_assignmentRuleHeader = null;
            com.sforce.soap.partner.MruHeader _update_mruHeader = null;
            com.sforce.soap.partner.AllowFieldTruncationHeader _update_allowFieldTruncationHeader = null;
            com.sforce.soap.partner.DisableFeedTrackingHeader _update_disableFeedTrackingHeader = null;
            com.sforce.soap.partner.StreamingEnabledHeader _update_streamingEnabledHeader = null;
            // AllOrNoneHeader sits between StreamingEnabledHeader and DuplicateRuleHeader.
            // Inserting or removing a header at the call must keep this relative order.
            com.sforce.soap.partner.AllOrNoneHeader _update_allOrNoneHeader = null;
            com.sforce.soap.partner.DuplicateRuleHeader _update_duplicateRuleHeader = null;
            com.sforce.soap.partner.LocaleOptions _update_localeOptions = null;
            com.sforce.soap.partner.DebuggingHeader _update_debuggingHeader = null;
            com.sforce.soap.partner.PackageVersionHeader _update_packageVersionHeader = null;
            com.sforce.soap.partner.EmailHeader _update_emailHeader = null;
            // OwnerChangeOptions is the last input and comes right before the two Holders. This
            // positioning is shared with performQuickActions and upsert.
            com.sforce.soap.partner.OwnerChangeOptions _update_ownerChangeOptions = null;
            // Two Holders again: debuggingInfo first, then limitInfoHeader. Both print after a
            // normal return, in that order.
            Holder _update_debuggingInfo = new Holder();
            Holder _update_limitInfoHeader = new Holder();
            try {
                // The 17 arguments are spread over several lines. A miscount when editing shows up
                // as a compile error only when a neighbouring type differs.
                java.util.List _update__return = port.update(
                        _update_updateRequest, _update_sessionHeader,
                        _update_callOptions, _update_assignmentRuleHeader,
                        _update_mruHeader, _update_allowFieldTruncationHeader,
                        _update_disableFeedTrackingHeader,
                        _update_streamingEnabledHeader, _update_allOrNoneHeader,
                        _update_duplicateRuleHeader, _update_localeOptions,
                        _update_debuggingHeader, _update_packageVersionHeader,
                        _update_emailHeader, _update_ownerChangeOptions,
                        _update_debuggingInfo, _update_limitInfoHeader);
                System.out.println("update.result=" + _update__return);
                System.out.println("update._update_debuggingInfo="
                        + _update_debuggingInfo.value);
                System.out.println("update._update_limitInfoHeader="
                        + _update_limitInfoHeader.value);

            } catch (InvalidFieldFault e) {
                // The four catches mirror the faults declared for update. None is rethrown, so any
                // one of them leaves the program running on to renderStoredEmailTemplate.
                System.out.println("Expected exception: InvalidFieldFault has occurred.");
                System.out.println(e.toString());
            } catch (InvalidSObjectFault e) {
                System.out.println("Expected exception: InvalidSObjectFault has occurred.");
                System.out.println(e.toString());
            } catch (InvalidIdFault e) {
                System.out.println("Expected exception: InvalidIdFault has occurred.");
                System.out.println(e.toString());
            } catch (UnexpectedErrorFault e) {
                System.out.println("Expected exception: UnexpectedErrorFault has occurred.");
                System.out.println(e.toString());
            }

        }
        {
            // A single request object plus two headers and one Holder. The catch set is only
            // UnexpectedErrorFault.
            System.out.println("Invoking renderStoredEmailTemplate...");
            // The request is one RenderStoredEmailTemplateRequest object, not a List. Compare this
            // with renderEmailTemplate further down, which takes a List.
            com.sforce.soap.partner.RenderStoredEmailTemplateRequest _renderStoredEmailTemplate_renderStoredEmailTemplateRequest = null;
            com.sforce.soap.partner.SessionHeader _renderStoredEmailTemplate_sessionHeader = null;
            com.sforce.soap.partner.CallOptions _renderStoredEmailTemplate_callOptions = null;
            Holder _renderStoredEmailTemplate_limitInfoHeader = new Holder();
            try {
                // The result type is RenderStoredEmailTemplateResult and is printed as a single
                // object.
                com.sforce.soap.partner.RenderStoredEmailTemplateResult _renderStoredEmailTemplate__return =

                port.renderStoredEmailTemplate(
                        _renderStoredEmailTemplate_renderStoredEmailTemplateRequest,
                        _renderStoredEmailTemplate_sessionHeader,
                        _renderStoredEmailTemplate_callOptions,
                        _renderStoredEmailTemplate_limitInfoHeader);
                System.out.println("renderStoredEmailTemplate.result="
                        + _renderStoredEmailTemplate__return);
                System.out.println("renderStoredEmailTemplate._renderStoredEmailTemplate_limitInfoHeader="
                        + _renderStoredEmailTemplate_limitInfoHeader.value);

            } catch (UnexpectedErrorFault e) {
                // After this catch, performQuickActions follows, and that block catches nothing.
                System.out.println("Expected exception: UnexpectedErrorFault has occurred.");
                System.out.println(e.toString());
            }

        }
        {
            // performQuickActions has no try statement. Any exception it raises ends main, and
            // setPassword and all later blocks never run.
            System.out.println("Invoking performQuickActions...");
            // The first input is a List of quick actions. The 14 header and option locals that
            // follow match update's set.
            java.util.List _performQuickActions_quickActions = null;
            com.sforce.soap.partner.SessionHeader _performQuickActions_sessionHeader = null;
            com.sforce.soap.partner.CallOptions _performQuickActions_callOptions = null;
            com.sforce.soap.partner.AssignmentRuleHeader _performQuickActions_assignmentRuleHeader = null;
            com.sforce.soap.partner.MruHeader _performQuickActions_mruHeader = null;
            com.sforce.soap.partner.AllowFieldTruncationHeader _performQuickActions_allowFieldTruncationHeader = null;
            com.sforce.soap.partner.DisableFeedTrackingHeader _performQuickActions_disableFeedTrackingHeader = null;
            com.sforce.soap.partner.StreamingEnabledHeader _performQuickActions_streamingEnabledHeader = null;
            com.sforce.soap.partner.AllOrNoneHeader _performQuickActions_allOrNoneHeader = null;
            com.sforce.soap.partner.DuplicateRuleHeader _performQuickActions_duplicateRuleHeader = null;
            com.sforce.soap.partner.LocaleOptions _performQuickActions_localeOptions = null;
            com.sforce.soap.partner.DebuggingHeader _performQuickActions_debuggingHeader = null;
            com.sforce.soap.partner.PackageVersionHeader _performQuickActions_packageVersionHeader = null;
            com.sforce.soap.partner.EmailHeader _performQuickActions_emailHeader = null;
            com.sforce.soap.partner.OwnerChangeOptions _performQuickActions_ownerChangeOptions = null;
            // Only one Holder here, with no debuggingInfo, so this large write-style call prints
            // just the result and the limit header.
            Holder _performQuickActions_limitInfoHeader = new Holder();
            // Takes 16 arguments: 15 inputs and the Holder, in the same header order as update.
            java.util.List _performQuickActions__return = port
                    .performQuickActions(_performQuickActions_quickActions,
                            _performQuickActions_sessionHeader,
                            _performQuickActions_callOptions,
                            _performQuickActions_assignmentRuleHeader,
                            _performQuickActions_mruHeader,
                            _performQuickActions_allowFieldTruncationHeader,
                            _performQuickActions_disableFeedTrackingHeader,
                            _performQuickActions_streamingEnabledHeader,
                            _performQuickActions_allOrNoneHeader,
                            _performQuickActions_duplicateRuleHeader,
                            _performQuickActions_localeOptions,
                            _performQuickActions_debuggingHeader,
                            _performQuickActions_packageVersionHeader,
                            _performQuickActions_emailHeader,
                            _performQuickActions_ownerChangeOptions,
                            _performQuickActions_limitInfoHeader);
            System.out.println("performQuickActions.result="
                    + _performQuickActions__return);
            System.out.println("performQuickActions._performQuickActions_limitInfoHeader="
                    + _performQuickActions_limitInfoHeader.value);

        }
        {
            // setPassword takes two String inputs ahead of the headers. Three faults are caught,
            // so more failure kinds keep the run going here than in most describe blocks.
            System.out.println("Invoking setPassword...");
            // The two String parameters start as empty strings rather than null, unlike the object
            // and List inputs around them. Whatever is stored here is sent as typed.
            java.lang.String _setPassword_userId = "";
            java.lang.String _setPassword_password = "";
            com.sforce.soap.partner.SessionHeader _setPassword_sessionHeader = null;
            com.sforce.soap.partner.CallOptions _setPassword_callOptions = null;
            Holder _setPassword_limitInfoHeader = new Holder();
            try {
                // The result type is SetPasswordResult, printed through its toString.
                com.sforce.soap.partner.SetPasswordResult _setPassword__return =

                port.setPassword(_setPassword_userId, _setPassword_password,
                        _setPassword_sessionHeader, _setPassword_callOptions,
                        _setPassword_limitInfoHeader);
                System.out.println("setPassword.result=" + _setPassword__return);
                System.out.println("setPassword._setPassword_limitInfoHeader="
                        + _setPassword_limitInfoHeader.value);

            } catch (InvalidNewPasswordFault e) {
                // The catch order is InvalidNewPasswordFault, InvalidIdFault,
                // UnexpectedErrorFault. Each prints its label and toString, and then the logout
                // block runs.
                System.out.println("Expected exception: InvalidNewPasswordFault has occurred.");
                System.out.println(e.toString());
            } catch (InvalidIdFault e) {
                System.out.println("Expected exception: InvalidIdFault has occurred.");
                System.out.println(e.toString());
            } catch (UnexpectedErrorFault e) {
                System.out.println("Expected exception: UnexpectedErrorFault has occurred.");
                System.out.println(e.toString());
            }

        }
        {
            // logout declares no return value, so this block prints only the Holder line and no
            // result line.
            System.out.println("Invoking logout...");
            com.sforce.soap.partner.SessionHeader _logout_sessionHeader = null;
            com.sforce.soap.partner.CallOptions _logout_callOptions = null;
            Holder _logout_limitInfoHeader = new Holder();
            try {
                // The call takes the session header, call options and Holder. It is a plain
                // statement because there is nothing to assign.
                port.logout(_logout_sessionHeader, _logout_callOptions,
                        _logout_limitInfoHeader);
                // Reached only if logout returns normally. Later blocks still run afterwards
                // because nothing in this program reads any state from logout.
                System.out.println("logout._logout_limitInfoHeader="
                        + _logout_limitInfoHeader.value);

            } catch (UnexpectedErrorFault e) {
                System.out.println("Expected exception: UnexpectedErrorFault has occurred.");
                System.out.println(e.toString());
            }

        }
        {
            // retrieve takes two Strings and a List before its headers, and catches five fault
            // types. That is one of the widest catch sets in main.
            System.out.println("Invoking retrieve...");
            // fieldList and sObjectType are both plain Strings set to empty strings. The ids List
            // stays null.
            java.lang.String _retrieve_fieldList = "";
            java.lang.String _retrieve_sObjectType = "";
            java.util.List _retrieve_ids = null;
            com.sforce.soap.partner.SessionHeader _retrieve_sessionHeader = null;
            com.sforce.soap.partner.CallOptions _retrieve_callOptions = null;
            // QueryOptions is passed here. It also appears in queryAll, query and queryMore,
            // always right after CallOptions.
            com.sforce.soap.partner.QueryOptions _retrieve_queryOptions = null;
            com.sforce.soap.partner.MruHeader _retrieve_mruHeader = null;
            com.sforce.soap.partner.PackageVersionHeader _retrieve_packageVersionHeader = null;
            Holder _retrieve_limitInfoHeader = new Holder();
            try {
                // The nine arguments run: field list, type, ids, session, call options, query
                // options, MRU header, package version header, Holder.
                java.util.List _retrieve__return = port.retrieve(_retrieve_fieldList,
                        _retrieve_sObjectType, _retrieve_ids,
                        _retrieve_sessionHeader, _retrieve_callOptions,
                        _retrieve_queryOptions, _retrieve_mruHeader,
                        _retrieve_packageVersionHeader,
                        _retrieve_limitInfoHeader);
                System.out.println("retrieve.result=" + _retrieve__return);
                System.out.println("retrieve._retrieve_limitInfoHeader="
                        + _retrieve_limitInfoHeader.value);

            } catch (InvalidFieldFault e) {
                // InvalidFieldFault is listed first and MalformedQueryFault second, ahead of the
                // object, id and unexpected-error faults. The block prints whichever one the call
                // throws.
                System.out.println("Expected exception: InvalidFieldFault has occurred.");
                System.out.println(e.toString());
            } catch (MalformedQueryFault e) {
                System.out.println("Expected exception: MalformedQueryFault has occurred.");
                System.out.println(e.toString());
            } catch (InvalidSObjectFault e) {
                System.out.println("Expected exception: InvalidSObjectFault has occurred.");
                System.out.println(e.toString());
            } catch (InvalidIdFault e) {
                System.out.println("Expected exception: InvalidIdFault has occurred.");
                System.out.println(e.toString());
            } catch (UnexpectedErrorFault e) {
                System.out.println("Expected exception: UnexpectedErrorFault has occurred.");
                System.out.println(e.toString());
            }

        }
        {
            // queryAll passes a single query String and catches six fault types. It is the only
            // catch set here besides query's that adds InvalidQueryLocatorFault.
            System.out.println("Invoking queryAll...");
            // The query text is a String set to the empty string. It is passed first, ahead of the
            // headers.
            java.lang.String _queryAll_queryString = "";
            com.sforce.soap.partner.SessionHeader _queryAll_sessionHeader = null;
            com.sforce.soap.partner.CallOptions _queryAll_callOptions = null;
            com.sforce.soap.partner.QueryOptions _queryAll_queryOptions = null;
            Holder _queryAll_limitInfoHeader = new Holder();
            try {
                // The result is a QueryResult object, printed as a whole, not record by record.
                com.sforce.soap.partner.QueryResult _queryAll__return = port
                        .queryAll(_queryAll_queryString, _queryAll_sessionHeader,
                                _queryAll_callOptions, _queryAll_queryOptions,
                                _queryAll_limitInfoHeader);
                System.out.println("queryAll.result=" + _queryAll__return);
                System.out.println("queryAll._queryAll_limitInfoHeader="
                        + _queryAll_limitInfoHeader.value);

            } catch (InvalidFieldFault e) {
                System.out.println("Expected exception: InvalidFieldFault has occurred.");
                System.out.println(e.toString());
            } catch (MalformedQueryFault e) {
                System.out.println("Expected exception: MalformedQueryFault has occurred.");
                System.out.println(e.toString());
            } catch (InvalidSObjectFault e) {
                System.out.println("Expected exception: InvalidSObjectFault has occurred.");
                System.out.println(e.toString());
            } catch (InvalidIdFault e) {
                System.out.println("Expected exception: InvalidIdFault has occurred.");
                System.out.println(e.toString());
            } catch (UnexpectedErrorFault e) {
                System.out.println("Expected exception: UnexpectedErrorFault has occurred.");
                System.out.println(e.toString());
            } catch (InvalidQueryLocatorFault e) {
                // InvalidQueryLocatorFault is the last of the six catches. Like the others, it
                // prints and lets the getUpdated block run next.
                System.out.println("Expected exception: InvalidQueryLocatorFault has occurred.");
                System.out.println(e.toString());
            }

        }
        {
            // getUpdated takes a type String and two date-time values. Two faults are caught.
            System.out.println("Invoking getUpdated...");
            java.lang.String _getUpdated_sObjectType = "";
            // The start and end values are javax.xml.datatype.XMLGregorianCalendar, the XML Schema
            // date-time type. Both are left null here.
            javax.xml.datatype.XMLGregorianCalendar _getUpdated_startDate = null;
            javax.xml.datatype.XMLGregorianCalendar _getUpdated_endDate = null;
            com.sforce.soap.partner.SessionHeader _getUpdated_sessionHeader = null;
            com.sforce.soap.partner.CallOptions _getUpdated_callOptions = null;
            Holder _getUpdated_limitInfoHeader = new Holder();
            try {
                // The result is a GetUpdatedResult. The Holder is the sixth and last argument.
                com.sforce.soap.partner.GetUpdatedResult _getUpdated__return = port
                        .getUpdated(_getUpdated_sObjectType, _getUpdated_startDate,
                                _getUpdated_endDate, _getUpdated_sessionHeader,
                                _getUpdated_callOptions,
                                _getUpdated_limitInfoHeader);
                System.out.println("getUpdated.result=" + _getUpdated__return);
                System.out.println("getUpdated._getUpdated_limitInfoHeader="
                        + _getUpdated_limitInfoHeader.value);

            } catch (InvalidSObjectFault e) {
                System.out.println("Expected exception: InvalidSObjectFault has occurred.");
                System.out.println(e.toString());
            } catch (UnexpectedErrorFault e) {
                System.out.println("Expected exception: UnexpectedErrorFault has occurred.");
                System.out.println(e.toString());
            }

        }
        {
            // undelete has 11 inputs and 2 Holders. Only UnexpectedErrorFault is caught, unlike
            // create and update, which catch four.
            System.out.println("Invoking undelete...");
            java.util.List _undelete_undeleteRequest = null;
            com.sforce.soap.partner.SessionHeader _undelete_sessionHeader = null;
            com.sforce.soap.partner.CallOptions _undelete_callOptions = null;
            // This call has no AssignmentRuleHeader or MruHeader. Its header list starts with
            // AllowFieldTruncationHeader right after CallOptions.
            com.sforce.soap.partner.AllowFieldTruncationHeader _undelete_allowFieldTruncationHeader = null;
            com.sforce.soap.partner.DisableFeedTrackingHeader _undelete_disableFeedTrackingHeader = null;
            com.sforce.soap.partner.StreamingEnabledHeader _undelete_streamingEnabledHeader = null;
            com.sforce.soap.partner.AllOrNoneHeader _undelete_allOrNoneHeader = null;
            com.sforce.soap.partner.DuplicateRuleHeader _undelete_duplicateRuleHeader = null;
            com.sforce.soap.partner.LocaleOptions _undelete_localeOptions = null;
            com.sforce.soap.partner.DebuggingHeader _undelete_debuggingHeader = null;
            com.sforce.soap.partner.PackageVersionHeader _undelete_packageVersionHeader = null;
            // As in the other write calls, debuggingInfo precedes limitInfoHeader, and both print
            // only after a normal return.
            Holder _undelete_debuggingInfo = new Holder();
            Holder _undelete_limitInfoHeader = new Holder();
            try {
                // Takes 13 arguments. The raw List result prints first, then the two Holder
                // values.
                java.util.List _undelete__return = port.undelete(_undelete_undeleteRequest,
                        _undelete_sessionHeader, _undelete_callOptions,
                        _undelete_allowFieldTruncationHeader,
                        _undelete_disableFeedTrackingHeader,
                        _undelete_streamingEnabledHeader,
                        _undelete_allOrNoneHeader, _undelete_duplicateRuleHeader,
                        _undelete_localeOptions, _undelete_debuggingHeader,
                        _undelete_packageVersionHeader,
                        _undelete_debuggingInfo, _undelete_limitInfoHeader);
                System.out.println("undelete.result=" + _undelete__return);
                System.out.println("undelete._undelete_debuggingInfo="
                        + _undelete_debuggingInfo.value);
                System.out.println("undelete._undelete_limitInfoHeader="
                        + _undelete_limitInfoHeader.value);

            } catch (UnexpectedErrorFault e) {
                System.out.println("Expected exception: UnexpectedErrorFault has occurred.");
                System.out.println(e.toString());
            }

        }
        {
            // create uses the same 13-header set as update minus OwnerChangeOptions. That gives 14
            // inputs, 2 Holders and 16 arguments.
            System.out.println("Invoking create...");
            java.util.List _create_createRequest = null;
            com.sforce.soap.partner.SessionHeader _create_sessionHeader = null;
            com.sforce.soap.partner.CallOptions _create_callOptions = null;
            com.sforce.soap.partner.AssignmentRuleHeader _create_assignmentRuleHeader = null;
            com.sforce.soap.partner.MruHeader _create_mruHeader = null;
            com.sforce.soap.partner.AllowFieldTruncationHeader _create_allowFieldTruncationHeader = null;
            com.sforce.soap.partner.DisableFeedTrackingHeader _create_disableFeedTrackingHeader = null;
            com.sforce.soap.partner.StreamingEnabledHeader _create_streamingEnabledHeader = null;
            com.sforce.soap.partner.AllOrNoneHeader _create_allOrNoneHeader = null;
            com.sforce.soap.partner.DuplicateRuleHeader _create_duplicateRuleHeader = null;
            com.sforce.soap.partner.LocaleOptions _create_localeOptions = null;
            com.sforce.soap.partner.DebuggingHeader _create_debuggingHeader = null;
            com.sforce.soap.partner.PackageVersionHeader _create_packageVersionHeader = null;
            com.sforce.soap.partner.EmailHeader _create_emailHeader = null;
            // Both Holders start empty and are read only on the success path below.
            Holder _create_debuggingInfo = new Holder();
            Holder _create_limitInfoHeader = new Holder();
            try {
                // The header order from the session header through EmailHeader matches update's
                // exactly.
                java.util.List _create__return = port.create(_create_createRequest,
                        _create_sessionHeader, _create_callOptions,
                        _create_assignmentRuleHeader, _create_mruHeader,
                        _create_allowFieldTruncationHeader,
                        _create_disableFeedTrackingHeader,
                        _create_streamingEnabledHeader,
                        _create_allOrNoneHeader, _create_duplicateRuleHeader,
                        _create_localeOptions, _create_debuggingHeader,
                        _create_packageVersionHeader, _create_emailHeader,
                        _create_debuggingInfo, _create_limitInfoHeader);
                System.out.println("create.result=" + _create__return);
                System.out.println("create._create_debuggingInfo="
                        + _create_debuggingInfo.value);
                System.out.println("create._create_limitInfoHeader="
                        + _create_limitInfoHeader.value);

            } catch (InvalidFieldFault e) {
                // The four catches match update's set and order. A fault here still lets
                // describeAvailableQuickActions run next.
                System.out.println("Expected exception: InvalidFieldFault has occurred.");
                System.out.println(e.toString());
            } catch (InvalidSObjectFault e) {
                System.out.println("Expected exception: InvalidSObjectFault has occurred.");
                System.out.println(e.toString());
            } catch (InvalidIdFault e) {
                System.out.println("Expected exception: InvalidIdFault has occurred.");
                System.out.println(e.toString());
            } catch (UnexpectedErrorFault e) {
                System.out.println("Expected exception: UnexpectedErrorFault has occurred.");
                System.out.println(e.toString());
            }

        }
        {
            // No try statement. An exception from describeAvailableQuickActions ends main before
            // sendEmail and all later blocks.
            System.out.println("Invoking describeAvailableQuickActions...");
            // The single input is one String, sObjectTypeOrId, set to the empty string. It is
            // passed first.
            java.lang.String _describeAvailableQuickActions_sObjectTypeOrId = "";
            com.sforce.soap.partner.SessionHeader _describeAvailableQuickActions_sessionHeader = null;
            com.sforce.soap.partner.CallOptions _describeAvailableQuickActions_callOptions = null;
            com.sforce.soap.partner.PackageVersionHeader _describeAvailableQuickActions_packageVersionHeader = null;
            com.sforce.soap.partner.LocaleOptions _describeAvailableQuickActions_localeOptions = null;
            Holder _describeAvailableQuickActions_limitInfoHeader = new Holder();
            // Takes six arguments, with LocaleOptions after PackageVersionHeader and the Holder
            // last. The raw List return is printed whole.
            java.util.List _describeAvailableQuickActions__return = port
                    .describeAvailableQuickActions(
                            _describeAvailableQuickActions_sObjectTypeOrId,
                            _describeAvailableQuickActions_sessionHeader,
                            _describeAvailableQuickActions_callOptions,
                            _describeAvailableQuickActions_packageVersionHeader,
                            _describeAvailableQuickActions_localeOptions,
                            _describeAvailableQuickActions_limitInfoHeader);
            System.out.println("describeAvailableQuickActions.result="
                    + _describeAvailableQuickActions__return);
            System.out.println("describeAvailableQuickActions._describeAvailableQuickActions_limitInfoHeader="
                    + _describeAvailableQuickActions_limitInfoHeader.value);

        }
        {
            // sendEmail takes a List of messages, two headers and one Holder. Only
            // UnexpectedErrorFault is caught.
            System.out.println("Invoking sendEmail...");
            java.util.List _sendEmail_messages = null;
            com.sforce.soap.partner.SessionHeader _sendEmail_sessionHeader = null;
            com.sforce.soap.partner.CallOptions _sendEmail_callOptions = null;
            Holder _sendEmail_limitInfoHeader = new Holder();
            try {
                // The messages List is null here. The List returned is printed through its
                // toString.
                java.util.List _sendEmail__return = port.sendEmail(_sendEmail_messages,
                        _sendEmail_sessionHeader, _sendEmail_callOptions,
                        _sendEmail_limitInfoHeader);
                System.out.println("sendEmail.result=" + _sendEmail__return);
                System.out.println("sendEmail._sendEmail_limitInfoHeader="
                        + _sendEmail_limitInfoHeader.value);

            } catch (UnexpectedErrorFault e) {
                System.out.println("Expected exception: UnexpectedErrorFault has occurred.");
                System.out.println(e.toString());
            }

        }
        {
            // No try statement, so an exception ends main before describeVisualForce and every
            // later block.
            System.out.println("Invoking describePathAssistants...");
            // Two Strings and a List precede the headers: uiType, pathAssistantName, then
            // recordTypeIds.
            java.lang.String _describePathAssistants_uiType = "";
            java.lang.String _describePathAssistants_pathAssistantName = "";
            java.util.List _describePathAssistants_recordTypeIds = null;
            com.sforce.soap.partner.SessionHeader _describePathAssistants_sessionHeader = null;
            com.sforce.soap.partner.CallOptions _describePathAssistants_callOptions = null;
            com.sforce.soap.partner.PackageVersionHeader _describePathAssistants_packageVersionHeader = null;
            Holder _describePathAssistants_limitInfoHeader = new Holder();
            // The result type is DescribePathAssistantsResult. The Holder is the seventh and last
            // argument.
            com.sforce.soap.partner.DescribePathAssistantsResult _describePathAssistants__return =

            port.describePathAssistants(_describePathAssistants_uiType,
                    _describePathAssistants_pathAssistantName,
                    _describePathAssistants_recordTypeIds,
                    _describePathAssistants_sessionHeader,
                    _describePathAssistants_callOptions,
                    _describePathAssistants_packageVersionHeader,
                    _describePathAssistants_limitInfoHeader);
            System.out.println("describePathAssistants.result="
                    + _describePathAssistants__return);
            System.out.println("describePathAssistants._describePathAssistants_limitInfoHeader="
                    + _describePathAssistants_limitInfoHeader.value);

        }
        {
            // No try statement either. A failure here skips search and everything after it.
            System.out.println("Invoking describeVisualForce...");
            // mobileOnly is a primitive boolean, so it cannot be null. It is passed as false, and
            // the String after it as empty.
            boolean _describeVisualForce_mobileOnly = false;
            java.lang.String _describeVisualForce_pageName = "";
            com.sforce.soap.partner.SessionHeader _describeVisualForce_sessionHeader = null;
            com.sforce.soap.partner.CallOptions _describeVisualForce_callOptions = null;
            com.sforce.soap.partner.PackageVersionHeader _describeVisualForce_packageVersionHeader = null;
            Holder _describeVisualForce_limitInfoHeader = new Holder();
            // The boolean comes before the page name String. Swapping them would not compile,
            // because the types differ.
            com.sforce.soap.partner.DescribeVisualForceResult _describeVisualForce__return =

            port.describeVisualForce(_describeVisualForce_mobileOnly,
                    _describeVisualForce_pageName,
                    _describeVisualForce_sessionHeader,
                    _describeVisualForce_callOptions,
                    _describeVisualForce_packageVersionHeader,
                    _describeVisualForce_limitInfoHeader);
            System.out.println("describeVisualForce.result="
                    + _describeVisualForce__return);
            System.out.println("describeVisualForce._describeVisualForce_limitInfoHeader="
                    + _describeVisualForce_limitInfoHeader.value);

        }
        {
            // search takes a single search String and catches four faults. MalformedSearchFault is
            // the one fault that appears only in this block.
            System.out.println("Invoking search...");
            java.lang.String _search_searchString = "";
            com.sforce.soap.partner.SessionHeader _search_sessionHeader = null;
            com.sforce.soap.partner.CallOptions _search_callOptions = null;
            com.sforce.soap.partner.PackageVersionHeader _search_packageVersionHeader = null;
            Holder _search_limitInfoHeader = new Holder();
            // The five arguments are search string, session header, call options, package version
            // header and Holder.
            try {
                com.sforce.soap.partner.SearchResult _search__return = port.search(_search_searchString,
                        _search_sessionHeader, _search_callOptions,
                        _search_packageVersionHeader, _search_limitInfoHeader);
                System.out.println("search.result=" + _search__return);
                System.out.println("search._search_limitInfoHeader="
                        + _search_limitInfoHeader.value);

            } catch (InvalidFieldFault e) {
                System.out.println("Expected exception: InvalidFieldFault has occurred.");
                System.out.println(e.toString());
            } catch (InvalidSObjectFault e) {
                System.out.println("Expected exception: InvalidSObjectFault has occurred.");
                System.out.println(e.toString());
            } catch (UnexpectedErrorFault e) {
                System.out.println("Expected exception: UnexpectedErrorFault has occurred.");
                System.out.println(e.toString());
            } catch (MalformedSearchFault e) {
                // MalformedSearchFault is the last catch. As with the other three, printing it
                // lets describeNouns run next.
                System.out.println("Expected exception: MalformedSearchFault has occurred.");
                System.out.println(e.toString());
            }

        }
        {
            // No try statement. An exception here ends main before query and all following blocks.
            System.out.println("Invoking describeNouns...");
            java.util.List _describeNouns_sObjectType = null;
            // Two primitive booleans, ignoreCache and getDefaultLookupNouns, follow the type List.
            // Both are false, and the compiler cannot catch these two being swapped because they
            // share a type.
            boolean _describeNouns_ignoreCache = false;
            boolean _describeNouns_getDefaultLookupNouns = false;
            com.sforce.soap.partner.SessionHeader _describeNouns_sessionHeader = null;
            com.sforce.soap.partner.CallOptions _describeNouns_callOptions = null;
            com.sforce.soap.partner.PackageVersionHeader _describeNouns_packageVersionHeader = null;
            com.sforce.soap.partner.LocaleOptions _describeNouns_localeOptions = null;
            Holder _describeNouns_limitInfoHeader = new Holder();
            // Takes eight arguments, with LocaleOptions just before the Holder. The raw List
            // return is printed.
            java.util.List _describeNouns__return = port.describeNouns(_describeNouns_sObjectType,
                    _describeNouns_ignoreCache,
                    _describeNouns_getDefaultLookupNouns,
                    _describeNouns_sessionHeader, _describeNouns_callOptions,
                    _describeNouns_packageVersionHeader,
                    _describeNouns_localeOptions, _describeNouns_limitInfoHeader);
            System.out.println("describeNouns.result=" + _describeNouns__return);
            System.out.println("describeNouns._describeNouns_limitInfoHeader="
                    + _describeNouns_limitInfoHeader.value);

        }
        {
            // query has the same six-fault catch set as queryAll. It differs in taking MruHeader
            // and PackageVersionHeader after QueryOptions.
            System.out.println("Invoking query...");
            java.lang.String _query_queryString = "";
            com.sforce.soap.partner.SessionHeader _query_sessionHeader = null;
            com.sforce.soap.partner.CallOptions _query_callOptions = null;
            com.sforce.soap.partner.QueryOptions _query_queryOptions = null;
            com.sforce.soap.partner.MruHeader _query_mruHeader = null;
            com.sforce.soap.partner.PackageVersionHeader _query_packageVersionHeader = null;
            Holder _query_limitInfoHeader = new Holder();
            // The call's seven arguments put the query String first and the Holder last.
            try {
                com.sforce.soap.partner.QueryResult _query__return = port.query(_query_queryString,
                        _query_sessionHeader, _query_callOptions,
                        _query_queryOptions, _query_mruHeader,
                        _query_packageVersionHeader, _query_limitInfoHeader);
                // The QueryResult is printed through its toString, followed by the limit header
                // from the Holder.
                System.out.println("query.result=" + _query__return);
                System.out.println("query._query_limitInfoHeader="
                        + _query_limitInfoHeader.value);

            } catch (InvalidFieldFault e) {
                System.out.println("Expected exception: InvalidFieldFault has occurred.");
                System.out.println(e.toString());
            } catch (MalformedQueryFault e) {
                System.out.println("Expected exception: MalformedQueryFault has occurred.");
                System.out.println(e.toString());
            } catch (InvalidSObjectFault e) {
                System.out.println("Expected exception: InvalidSObjectFault has occurred.");
                System.out.println(e.toString());
            } catch (InvalidIdFault e) {
                System.out.println("Expected exception: InvalidIdFault has occurred.");
                System.out.println(e.toString());
            } catch (UnexpectedErrorFault e) {
                System.out.println("Expected exception: UnexpectedErrorFault has occurred.");
                System.out.println(e.toString());
            } catch (InvalidQueryLocatorFault e) {
                System.out.println("Expected exception: InvalidQueryLocatorFault has occurred.");
                System.out.println(e.toString());
            }

        }
        {
            // describeTheme takes a List of sObject types and one Holder. Only
            // UnexpectedErrorFault is caught.
            System.out.println("Invoking describeTheme...");
            java.util.List _describeTheme_sObjectTypes = null;
            com.sforce.soap.partner.SessionHeader _describeTheme_sessionHeader = null;
            com.sforce.soap.partner.CallOptions _describeTheme_callOptions = null;
            com.sforce.soap.partner.PackageVersionHeader _describeTheme_packageVersionHeader = null;
            Holder _describeTheme_limitInfoHeader = new Holder();
            try {
                // The result type is DescribeThemeResult. Compare describeGlobalTheme near the
                // end, which takes no type list.
                com.sforce.soap.partner.DescribeThemeResult _describeTheme__return =

                port.describeTheme(_describeTheme_sObjectTypes,
                        _describeTheme_sessionHeader, _describeTheme_callOptions,
                        _describeTheme_packageVersionHeader,
                        _describeTheme_limitInfoHeader);
                System.out.println("describeTheme.result=" + _describeTheme__return);
                System.out.println("describeTheme._describeTheme_limitInfoHeader="
                        + _describeTheme_limitInfoHeader.value);

            } catch (UnexpectedErrorFault e) {
                System.out.println("Expected exception: UnexpectedErrorFault has occurred.");
                System.out.println(e.toString());
            }

        }
        {
            // describeSObjectListViews takes the most scalar inputs of any block here: a String, a
            // boolean, an object and two ints.
            System.out.println("Invoking describeSObjectListViews...");
            java.lang.String _describeSObjectListViews_sObjectType = "";
            boolean _describeSObjectListViews_insertableOnly = false;
            // isSoqlCompatible is a ListViewIsSoqlCompatible object and is left null. It sits
            // between the boolean and the two ints.
            com.sforce.soap.partner.ListViewIsSoqlCompatible _describeSObjectListViews_isSoqlCompatible = null;
            // limit and offset are primitive ints, both 0. They are passed in that order, and
            // since both are int, swapping them would still compile.
            int _describeSObjectListViews_limit = 0;
            int _describeSObjectListViews_offset = 0;
            com.sforce.soap.partner.SessionHeader _describeSObjectListViews_sessionHeader = null;
            com.sforce.soap.partner.CallOptions _describeSObjectListViews_callOptions = null;
            com.sforce.soap.partner.PackageVersionHeader _describeSObjectListViews_packageVersionHeader = null;
            Holder _describeSObjectListViews_limitInfoHeader = new Holder();
            try {
                // The result type is DescribeSoqlListViewResult, the same type that
                // describeSoqlListViews returns below.
                com.sforce.soap.partner.DescribeSoqlListViewResult _describeSObjectListViews__return =

                port.describeSObjectListViews(
                        _describeSObjectListViews_sObjectType,
                        _describeSObjectListViews_insertableOnly,
                        _describeSObjectListViews_isSoqlCompatible,
                        _describeSObjectListViews_limit,
                        _describeSObjectListViews_offset,
                        _describeSObjectListViews_sessionHeader,
                        _describeSObjectListViews_callOptions,
                        _describeSObjectListViews_packageVersionHeader,
                        _describeSObjectListViews_limitInfoHeader);
                System.out.println("describeSObjectListViews.result="
                        + _describeSObjectListViews__return);
                System.out.println("describeSObjectListViews._describeSObjectListViews_limitInfoHeader="
                        + _describeSObjectListViews_limitInfoHeader.value);

            } catch (InvalidSObjectFault e) {
                System.out.println("Expected exception: InvalidSObjectFault has occurred.");
                System.out.println(e.toString());
            } catch (UnexpectedErrorFault e) {
                System.out.println("Expected exception: UnexpectedErrorFault has occurred.");
                System.out.println(e.toString());
            }

        }
        {
            // getDeleted has the same argument shape and catch set as getUpdated: a type String,
            // two XMLGregorianCalendar values, two headers and a Holder.
            System.out.println("Invoking getDeleted...");
            java.lang.String _getDeleted_sObjectType = "";
            javax.xml.datatype.XMLGregorianCalendar _getDeleted_startDate = null;
            javax.xml.datatype.XMLGregorianCalendar _getDeleted_endDate = null;
            com.sforce.soap.partner.SessionHeader _getDeleted_sessionHeader = null;
            com.sforce.soap.partner.CallOptions _getDeleted_callOptions = null;
            Holder _getDeleted_limitInfoHeader = new Holder();
            try {
                // The result is a GetDeletedResult. Both date-time arguments are null here.
                com.sforce.soap.partner.GetDeletedResult _getDeleted__return = port
                        .getDeleted(_getDeleted_sObjectType,
                                _getDeleted_startDate, _getDeleted_endDate,
                                _getDeleted_sessionHeader,
                                _getDeleted_callOptions,
                                _getDeleted_limitInfoHeader);
                System.out.println("getDeleted.result=" + _getDeleted__return);
                System.out.println("getDeleted._getDeleted_limitInfoHeader="
                        + _getDeleted_limitInfoHeader.value);

            } catch (InvalidSObjectFault e) {
                System.out.println("Expected exception: InvalidSObjectFault has occurred.");
                System.out.println(e.toString());
            } catch (UnexpectedErrorFault e) {
                System.out.println("Expected exception: UnexpectedErrorFault has occurred.");
                System.out.println(e.toString());
            }

        }
        {
            // No try statement. describeSearchScopeOrder takes no request value, only three
            // headers and the Holder, and an exception here ends main.
            System.out.println("Invoking describeSearchScopeOrder...");
            com.sforce.soap.partner.SessionHeader _describeSearchScopeOrder_sessionHeader = null;
            com.sforce.soap.partner.CallOptions _describeSearchScopeOrder_callOptions = null;
            com.sforce.soap.partner.PackageVersionHeader _describeSearchScopeOrder_packageVersionHeader = null;
            Holder _describeSearchScopeOrder_limitInfoHeader = new Holder();
            // The raw List return prints whole. describeSoqlListViews is the next block.
            java.util.List _describeSearchScopeOrder__return = port
                    .describeSearchScopeOrder(_describeSearchScopeOrder_sessionHeader,
                            _describeSearchScopeOrder_callOptions,
                            _describeSearchScopeOrder_packageVersionHeader,
                            _describeSearchScopeOrder_limitInfoHeader);
            System.out.println("describeSearchScopeOrder.result="
                    + _describeSearchScopeOrder__return);
            System.out.println("describeSearchScopeOrder._describeSearchScopeOrder_limitInfoHeader="
                    + _describeSearchScopeOrder_limitInfoHeader.value);

        }
        {
            // describeSoqlListViews takes a single DescribeSoqlListViewsRequest object. It catches
            // InvalidSObjectFault and UnexpectedErrorFault.
            System.out.println("Invoking describeSoqlListViews...");
            com.sforce.soap.partner.DescribeSoqlListViewsRequest _describeSoqlListViews_soqlListViewsRequest = null;
            com.sforce.soap.partner.SessionHeader _describeSoqlListViews_sessionHeader = null;
            com.sforce.soap.partner.CallOptions _describeSoqlListViews_callOptions = null;
            com.sforce.soap.partner.PackageVersionHeader _describeSoqlListViews_packageVersionHeader = null;
            Holder _describeSoqlListViews_limitInfoHeader = new Holder();
            try {
                // The result type matches describeSObjectListViews' return,
                // DescribeSoqlListViewResult, though the inputs differ entirely.
                com.sforce.soap.partner.DescribeSoqlListViewResult _describeSoqlListViews__return =

                port.describeSoqlListViews(_describeSoqlListViews_soqlListViewsRequest,
                        _describeSoqlListViews_sessionHeader,
                        _describeSoqlListViews_callOptions,
                        _describeSoqlListViews_packageVersionHeader,
                        _describeSoqlListViews_limitInfoHeader);
                System.out.println("describeSoqlListViews.result="
                        + _describeSoqlListViews__return);
                System.out.println("describeSoqlListViews._describeSoqlListViews_limitInfoHeader="
                        + _describeSoqlListViews_limitInfoHeader.value);

            } catch (InvalidSObjectFault e) {
                System.out.println("Expected exception: InvalidSObjectFault has occurred.");
                System.out.println(e.toString());
            } catch (UnexpectedErrorFault e) {
                System.out.println("Expected exception: UnexpectedErrorFault has occurred.");
                System.out.println(e.toString());
            }

        }
        {
            // describeSearchLayouts takes a List of sObject types. It catches the same two faults
            // as describeSoqlListViews.
            System.out.println("Invoking describeSearchLayouts...");
            java.util.List _describeSearchLayouts_sObjectType = null;
            com.sforce.soap.partner.SessionHeader _describeSearchLayouts_sessionHeader = null;
            com.sforce.soap.partner.CallOptions _describeSearchLayouts_callOptions = null;
            com.sforce.soap.partner.PackageVersionHeader _describeSearchLayouts_packageVersionHeader = null;
            Holder _describeSearchLayouts_limitInfoHeader = new Holder();
            try {
                // Five arguments: the type List, three headers and the Holder. The return is a raw
                // List.
                java.util.List _describeSearchLayouts__return = port
                        .describeSearchLayouts(_describeSearchLayouts_sObjectType,
                                _describeSearchLayouts_sessionHeader,
                                _describeSearchLayouts_callOptions,
                                _describeSearchLayouts_packageVersionHeader,
                                _describeSearchLayouts_limitInfoHeader);
                System.out.println("describeSearchLayouts.result="
                        + _describeSearchLayouts__return);
                System.out.println("describeSearchLayouts._describeSearchLayouts_limitInfoHeader="
                        + _describeSearchLayouts_limitInfoHeader.value);

            } catch (InvalidSObjectFault e) {
                System.out.println("Expected exception: InvalidSObjectFault has occurred.");
                System.out.println(e.toString());
            } catch (UnexpectedErrorFault e) {
                System.out.println("Expected exception: UnexpectedErrorFault has occurred.");
                System.out.println(e.toString());
            }

        }
        {
            // process has 10 inputs and 2 Holders. Its catch set is InvalidIdFault and
            // UnexpectedErrorFault.
            System.out.println("Invoking process...");
            java.util.List _process_processRequest = null;
            com.sforce.soap.partner.SessionHeader _process_sessionHeader = null;
            com.sforce.soap.partner.CallOptions _process_callOptions = null;
            // process has no AssignmentRuleHeader, MruHeader, AllOrNoneHeader or EmailHeader.
            // After CallOptions its headers begin with AllowFieldTruncationHeader.
            com.sforce.soap.partner.AllowFieldTruncationHeader _process_allowFieldTruncationHeader = null;
            com.sforce.soap.partner.DisableFeedTrackingHeader _process_disableFeedTrackingHeader = null;
            com.sforce.soap.partner.StreamingEnabledHeader _process_streamingEnabledHeader = null;
            com.sforce.soap.partner.DuplicateRuleHeader _process_duplicateRuleHeader = null;
            com.sforce.soap.partner.LocaleOptions _process_localeOptions = null;
            com.sforce.soap.partner.DebuggingHeader _process_debuggingHeader = null;
            com.sforce.soap.partner.PackageVersionHeader _process_packageVersionHeader = null;
            // debuggingInfo and limitInfoHeader are both empty Holders. They print in that order
            // after a normal return.
            Holder _process_debuggingInfo = new Holder();
            Holder _process_limitInfoHeader = new Holder();
            try {
                // Twelve arguments in all. The List result, both Holders and any caught fault are
                // the only output.
                java.util.List _process__return = port.process(_process_processRequest,
                        _process_sessionHeader, _process_callOptions,
                        _process_allowFieldTruncationHeader,
                        _process_disableFeedTrackingHeader,
                        _process_streamingEnabledHeader,
                        _process_duplicateRuleHeader, _process_localeOptions,
                        _process_debuggingHeader, _process_packageVersionHeader,
                        _process_debuggingInfo, _process_limitInfoHeader);
                System.out.println("process.result=" + _process__return);
                System.out.println("process._process_debuggingInfo="
                        + _process_debuggingInfo.value);
                System.out.println("process._process_limitInfoHeader="
                        + _process_limitInfoHeader.value);

            } catch (InvalidIdFault e) {
                System.out.println("Expected exception: InvalidIdFault has occurred.");
                System.out.println(e.toString());
            } catch (UnexpectedErrorFault e) {
                System.out.println("Expected exception: UnexpectedErrorFault has occurred.");
                System.out.println(e.toString());
            }

        }
        {
            // Takes a List of pairs and a boolean ahead of the headers, and catches two faults.
            System.out.println("Invoking describeDataCategoryGroupStructures...");
            java.util.List _describeDataCategoryGroupStructures_pairs = null;
            // topCategoriesOnly is a primitive boolean passed as false. It is the second argument.
            boolean _describeDataCategoryGroupStructures_topCategoriesOnly = false;
            com.sforce.soap.partner.SessionHeader _describeDataCategoryGroupStructures_sessionHeader = null;
            com.sforce.soap.partner.CallOptions _describeDataCategoryGroupStructures_callOptions = null;
            com.sforce.soap.partner.PackageVersionHeader _describeDataCategoryGroupStructures_packageVersionHeader = null;
            com.sforce.soap.partner.LocaleOptions _describeDataCategoryGroupStructures_localeOptions = null;
            Holder _describeDataCategoryGroupStructures_limitInfoHeader = new Holder();
            try {
                // Seven arguments end with LocaleOptions and the Holder. The raw List return is
                // printed whole.
                java.util.List _describeDataCategoryGroupStructures__return = port
                        .describeDataCategoryGroupStructures(
                                _describeDataCategoryGroupStructures_pairs,
                                _describeDataCategoryGroupStructures_topCategoriesOnly,
                                _describeDataCategoryGroupStructures_sessionHeader,
                                _describeDataCategoryGroupStructures_callOptions,
                                _describeDataCategoryGroupStructures_packageVersionHeader,
                                _describeDataCategoryGroupStructures_localeOptions,
                                _describeDataCategoryGroupStructures_limitInfoHeader);
                System.out.println("describeDataCategoryGroupStructures.result="
                        + _describeDataCategoryGroupStructures__return);
                System.out.println("describeDataCategoryGroupStructures._describeDataCategoryGroupStructures_limitInfoHeader="
                        + _describeDataCategoryGroupStructures_limitInfoHeader.value);

            } catch (InvalidSObjectFault e) {
                System.out.println("Expected exception: InvalidSObjectFault has occurred.");
                System.out.println(e.toString());
            } catch (UnexpectedErrorFault e) {
                System.out.println("Expected exception: UnexpectedErrorFault has occurred.");
                System.out.println(e.toString());
            }

        }
        {
            // resetPassword takes one String and, unusually for a small call, an EmailHeader
            // before the Holder.
            System.out.println("Invoking resetPassword...");
            java.lang.String _resetPassword_userId = "";
            com.sforce.soap.partner.SessionHeader _resetPassword_sessionHeader = null;
            com.sforce.soap.partner.CallOptions _resetPassword_callOptions = null;
            // EmailHeader comes fourth, between CallOptions and the Holder. resetPassword is the
            // only call here with fewer than five inputs that takes it.
            com.sforce.soap.partner.EmailHeader _resetPassword_emailHeader = null;
            Holder _resetPassword_limitInfoHeader = new Holder();
            try {
                // The result type is ResetPasswordResult. InvalidIdFault and UnexpectedErrorFault
                // are caught below.
                com.sforce.soap.partner.ResetPasswordResult _resetPassword__return =

                port.resetPassword(_resetPassword_userId,
                        _resetPassword_sessionHeader, _resetPassword_callOptions,
                        _resetPassword_emailHeader, _resetPassword_limitInfoHeader);
                System.out.println("resetPassword.result=" + _resetPassword__return);
                System.out.println("resetPassword._resetPassword_limitInfoHeader="
                        + _resetPassword_limitInfoHeader.value);

            } catch (InvalidIdFault e) {
                System.out.println("Expected exception: InvalidIdFault has occurred.");
                System.out.println(e.toString());
            } catch (UnexpectedErrorFault e) {
                System.out.println("Expected exception: UnexpectedErrorFault has occurred.");
                System.out.println(e.toString());
            }

        }
        {
            // describeGlobal takes no request value, only three headers and the Holder. It catches
            // only UnexpectedErrorFault.
            System.out.println("Invoking describeGlobal...");
            com.sforce.soap.partner.SessionHeader _describeGlobal_sessionHeader = null;
            com.sforce.soap.partner.CallOptions _describeGlobal_callOptions = null;
            com.sforce.soap.partner.PackageVersionHeader _describeGlobal_packageVersionHeader = null;
            Holder _describeGlobal_limitInfoHeader = new Holder();
            try {
                // The result type is DescribeGlobalResult, printed as one object.
                com.sforce.soap.partner.DescribeGlobalResult _describeGlobal__return =

                port.describeGlobal(_describeGlobal_sessionHeader,
                        _describeGlobal_callOptions,
                        _describeGlobal_packageVersionHeader,
                        _describeGlobal_limitInfoHeader);
                System.out.println("describeGlobal.result=" + _describeGlobal__return);
                System.out.println("describeGlobal._describeGlobal_limitInfoHeader="
                        + _describeGlobal_limitInfoHeader.value);

            } catch (UnexpectedErrorFault e) {
                System.out.println("Expected exception: UnexpectedErrorFault has occurred.");
                System.out.println(e.toString());
            }

        }
        {
            // No try statement. An exception from describeCompactLayouts ends main before
            // describeAppMenu and all later blocks.
            System.out.println("Invoking describeCompactLayouts...");
            // A String type name and a List of record type ids come first, the String set to empty
            // and the List null.
            java.lang.String _describeCompactLayouts_sObjectType = "";
            java.util.List _describeCompactLayouts_recordTypeIds = null;
            com.sforce.soap.partner.SessionHeader _describeCompactLayouts_sessionHeader = null;
            com.sforce.soap.partner.CallOptions _describeCompactLayouts_callOptions = null;
            com.sforce.soap.partner.PackageVersionHeader _describeCompactLayouts_packageVersionHeader = null;
            Holder _describeCompactLayouts_limitInfoHeader = new Holder();
            // The result type is DescribeCompactLayoutsResult. The Holder is the sixth argument.
            com.sforce.soap.partner.DescribeCompactLayoutsResult _describeCompactLayouts__return =

            port.describeCompactLayouts(_describeCompactLayouts_sObjectType,
                    _describeCompactLayouts_recordTypeIds,
                    _describeCompactLayouts_sessionHeader,
                    _describeCompactLayouts_callOptions,
                    _describeCompactLayouts_packageVersionHeader,
                    _describeCompactLayouts_limitInfoHeader);
            System.out.println("describeCompactLayouts.result="
                    + _describeCompactLayouts__return);
            System.out.println("describeCompactLayouts._describeCompactLayouts_limitInfoHeader="
                    + _describeCompactLayouts_limitInfoHeader.value);

        }
        {
            // describeAppMenu takes an AppMenuType object and a String before its headers. It
            // catches only UnexpectedErrorFault.
            System.out.println("Invoking describeAppMenu...");
            // appMenuType is left null and networkId is set to the empty string. They are passed
            // in that order.
            com.sforce.soap.partner.AppMenuType _describeAppMenu_appMenuType = null;
            java.lang.String _describeAppMenu_networkId = "";
            com.sforce.soap.partner.SessionHeader _describeAppMenu_sessionHeader = null;
            com.sforce.soap.partner.CallOptions _describeAppMenu_callOptions = null;
            com.sforce.soap.partner.PackageVersionHeader _describeAppMenu_packageVersionHeader = null;
            Holder _describeAppMenu_limitInfoHeader = new Holder();
            try {
                // The result type is DescribeAppMenuResult. Six arguments are passed, with the
                // Holder last.
                com.sforce.soap.partner.DescribeAppMenuResult _describeAppMenu__return =

                port.describeAppMenu(_describeAppMenu_appMenuType,
                        _describeAppMenu_networkId, _describeAppMenu_sessionHeader,
                        _describeAppMenu_callOptions,
                        _describeAppMenu_packageVersionHeader,
                        _describeAppMenu_limitInfoHeader);
                System.out.println("describeAppMenu.result=" + _describeAppMenu__return);
                System.out.println("describeAppMenu._describeAppMenu_limitInfoHeader="
                        + _describeAppMenu_limitInfoHeader.value);

            } catch (UnexpectedErrorFault e) {
                System.out.println("Expected exception: UnexpectedErrorFault has occurred.");
                System.out.println(e.toString());
            }

        }
        {
            // No try statement. An exception from describeApprovalLayout ends main before
            // sendEmailMessage and every later block.
            System.out.println("Invoking describeApprovalLayout...");
            java.lang.String _describeApprovalLayout_sObjectType = "";
            // approvalProcessNames is a List that follows the sObjectType String. Both come before
            // the headers.
            java.util.List _describeApprovalLayout_approvalProcessNames = null;
            com.sforce.soap.partner.SessionHeader _describeApprovalLayout_sessionHeader = null;
            com.sforce.soap.partner.CallOptions _describeApprovalLayout_callOptions = null;
            com.sforce.soap.partner.PackageVersionHeader _describeApprovalLayout_packageVersionHeader = null;
            Holder _describeApprovalLayout_limitInfoHeader = new Holder();
            // The result type is DescribeApprovalLayoutResult, followed in the output by the limit
            // header value.
            com.sforce.soap.partner.DescribeApprovalLayoutResult _describeApprovalLayout__return =

            port.describeApprovalLayout(_describeApprovalLayout_sObjectType,
                    _describeApprovalLayout_approvalProcessNames,
                    _describeApprovalLayout_sessionHeader,
                    _describeApprovalLayout_callOptions,
                    _describeApprovalLayout_packageVersionHeader,
                    _describeApprovalLayout_limitInfoHeader);
            System.out.println("describeApprovalLayout.result="
                    + _describeApprovalLayout__return);
            System.out.println("describeApprovalLayout._describeApprovalLayout_limitInfoHeader="
                    + _describeApprovalLayout_limitInfoHeader.value);

        }
        {
            // sendEmailMessage has the same argument shape as sendEmail: a List, two headers and a
            // Holder. Only UnexpectedErrorFault is caught.
            System.out.println("Invoking sendEmailMessage...");
            java.util.List _sendEmailMessage_messages = null;
            com.sforce.soap.partner.SessionHeader _sendEmailMessage_sessionHeader = null;
            com.sforce.soap.partner.CallOptions _sendEmailMessage_callOptions = null;
            Holder _sendEmailMessage_limitInfoHeader = new Holder();
            try {
                // The raw List return prints through its toString, and then the Holder value
                // prints.
                java.util.List _sendEmailMessage__return = port.sendEmailMessage(_sendEmailMessage_messages,
                        _sendEmailMessage_sessionHeader, _sendEmailMessage_callOptions,
                        _sendEmailMessage_limitInfoHeader);
                System.out.println("sendEmailMessage.result="
                        + _sendEmailMessage__return);
                System.out.println("sendEmailMessage._sendEmailMessage_limitInfoHeader="
                        + _sendEmailMessage_limitInfoHeader.value);

            } catch (UnexpectedErrorFault e) {
                System.out.println("Expected exception: UnexpectedErrorFault has occurred.");
                System.out.println(e.toString());
            }

        }
        {
            // describeLayout takes two Strings and a List before the headers, and catches three
            // faults.
            System.out.println("Invoking describeLayout...");
            java.lang.String _describeLayout_sObjectType = "";
            // recordTypeId is a second String right after sObjectType. Both are empty and share a
            // type, so swapping them would still compile.
            java.lang.String _describeLayout_recordTypeId = "";
            java.util.List _describeLayout_layoutNames = null;
            com.sforce.soap.partner.SessionHeader _describeLayout_sessionHeader = null;
            com.sforce.soap.partner.CallOptions _describeLayout_callOptions = null;
            com.sforce.soap.partner.PackageVersionHeader _describeLayout_packageVersionHeader = null;
            Holder _describeLayout_limitInfoHeader = new Holder();
            try {
                // The result type is DescribeLayoutResult. Seven arguments are passed, with the
                // Holder last.
                com.sforce.soap.partner.DescribeLayoutResult _describeLayout__return =

                port.describeLayout(_describeLayout_sObjectType,
                        _describeLayout_recordTypeId, _describeLayout_layoutNames,
                        _describeLayout_sessionHeader, _describeLayout_callOptions,
                        _describeLayout_packageVersionHeader,
                        _describeLayout_limitInfoHeader);
                System.out.println("describeLayout.result=" + _describeLayout__return);
                System.out.println("describeLayout._describeLayout_limitInfoHeader="
                        + _describeLayout_limitInfoHeader.value);

            } catch (InvalidSObjectFault e) {
                System.out.println("Expected exception: InvalidSObjectFault has occurred.");
                System.out.println(e.toString());
            } catch (InvalidIdFault e) {
                System.out.println("Expected exception: InvalidIdFault has occurred.");
                System.out.println(e.toString());
            } catch (UnexpectedErrorFault e) {
                System.out.println("Expected exception: UnexpectedErrorFault has occurred.");
                System.out.println(e.toString());
            }

        }
        {
            // describeTabs has the same header-only shape as describeAllTabs and describeGlobal.
            // Only UnexpectedErrorFault is caught.
            System.out.println("Invoking describeTabs...");
            com.sforce.soap.partner.SessionHeader _describeTabs_sessionHeader = null;
            com.sforce.soap.partner.CallOptions _describeTabs_callOptions = null;
            com.sforce.soap.partner.PackageVersionHeader _describeTabs_packageVersionHeader = null;
            Holder _describeTabs_limitInfoHeader = new Holder();
            try {
                // The return is a raw List of tabs, printed whole along with the Holder value.
                java.util.List _describeTabs__return = port.describeTabs(_describeTabs_sessionHeader,
                        _describeTabs_callOptions,
                        _describeTabs_packageVersionHeader,
                        _describeTabs_limitInfoHeader);
                System.out.println("describeTabs.result=" + _describeTabs__return);
                System.out.println("describeTabs._describeTabs_limitInfoHeader="
                        + _describeTabs_limitInfoHeader.value);

            } catch (UnexpectedErrorFault e) {
                System.out.println("Expected exception: UnexpectedErrorFault has occurred.");
                System.out.println(e.toString());
            }

        }
        {
            // describeKnowledgeSettings takes no request value, only four headers including
            // LocaleOptions, plus the Holder.
            System.out.println("Invoking describeKnowledgeSettings...");
            com.sforce.soap.partner.SessionHeader _describeKnowledgeSettings_sessionHeader = null;
            com.sforce.soap.partner.CallOptions _describeKnowledgeSettings_callOptions = null;
            com.sforce.soap.partner.PackageVersionHeader _describeKnowledgeSettings_packageVersionHeader = null;
            com.sforce.soap.partner.LocaleOptions _describeKnowledgeSettings_localeOptions = null;
            Holder _describeKnowledgeSettings_limitInfoHeader = new Holder();
            try {
                // The declared return type is KnowledgeSettings itself, not a separate result
                // class. The printout shows its toString.
                com.sforce.soap.partner.KnowledgeSettings _describeKnowledgeSettings__return =

                port.describeKnowledgeSettings(_describeKnowledgeSettings_sessionHeader,
                        _describeKnowledgeSettings_callOptions,
                        _describeKnowledgeSettings_packageVersionHeader,
                        _describeKnowledgeSettings_localeOptions,
                        _describeKnowledgeSettings_limitInfoHeader);
                System.out.println("describeKnowledgeSettings.result="
                        + _describeKnowledgeSettings__return);
                System.out.println("describeKnowledgeSettings._describeKnowledgeSettings_limitInfoHeader="
                        + _describeKnowledgeSettings_limitInfoHeader.value);

            } catch (UnexpectedErrorFault e) {
                System.out.println("Expected exception: UnexpectedErrorFault has occurred.");
                System.out.println(e.toString());
            }

        }
        {
            // describeDataCategoryGroups takes a List of sObject types and catches
            // InvalidSObjectFault and UnexpectedErrorFault.
            System.out.println("Invoking describeDataCategoryGroups...");
            java.util.List _describeDataCategoryGroups_sObjectType = null;
            com.sforce.soap.partner.SessionHeader _describeDataCategoryGroups_sessionHeader = null;
            com.sforce.soap.partner.CallOptions _describeDataCategoryGroups_callOptions = null;
            com.sforce.soap.partner.PackageVersionHeader _describeDataCategoryGroups_packageVersionHeader = null;
            com.sforce.soap.partner.LocaleOptions _describeDataCategoryGroups_localeOptions = null;
            Holder _describeDataCategoryGroups_limitInfoHeader = new Holder();
            try {
                // Six arguments, ending with LocaleOptions and the Holder. The raw List return is
                // printed.
                java.util.List _describeDataCategoryGroups__return = port
                        .describeDataCategoryGroups(
                                _describeDataCategoryGroups_sObjectType,
                                _describeDataCategoryGroups_sessionHeader,
                                _describeDataCategoryGroups_callOptions,
                                _describeDataCategoryGroups_packageVersionHeader,
                                _describeDataCategoryGroups_localeOptions,
                                _describeDataCategoryGroups_limitInfoHeader);
                System.out.println("describeDataCategoryGroups.result="
                        + _describeDataCategoryGroups__return);
                System.out.println("describeDataCategoryGroups._describeDataCategoryGroups_limitInfoHeader="
                        + _describeDataCategoryGroups_limitInfoHeader.value);

            } catch (InvalidSObjectFault e) {
                System.out.println("Expected exception: InvalidSObjectFault has occurred.");
                System.out.println(e.toString());
            } catch (UnexpectedErrorFault e) {
                System.out.println("Expected exception: UnexpectedErrorFault has occurred.");
                System.out.println(e.toString());
            }

        }
        {
            // changeOwnPassword takes two Strings and catches three faults, including
            // InvalidOldPasswordFault, which appears only in this block.
            System.out.println("Invoking changeOwnPassword...");
            // oldPassword comes before newPassword. Both are empty Strings of the same type, so an
            // accidental swap would still compile.
            java.lang.String _changeOwnPassword_oldPassword = "";
            java.lang.String _changeOwnPassword_newPassword = "";
            com.sforce.soap.partner.SessionHeader _changeOwnPassword_sessionHeader = null;
            com.sforce.soap.partner.CallOptions _changeOwnPassword_callOptions = null;
            Holder _changeOwnPassword_limitInfoHeader = new Holder();
            try {
                // The result type is ChangeOwnPasswordResult, printed as one object.
                com.sforce.soap.partner.ChangeOwnPasswordResult _changeOwnPassword__return =

                port.changeOwnPassword(_changeOwnPassword_oldPassword,
                        _changeOwnPassword_newPassword,
                        _changeOwnPassword_sessionHeader,
                        _changeOwnPassword_callOptions,
                        _changeOwnPassword_limitInfoHeader);
                System.out.println("changeOwnPassword.result="
                        + _changeOwnPassword__return);
                System.out.println("changeOwnPassword._changeOwnPassword_limitInfoHeader="
                        + _changeOwnPassword_limitInfoHeader.value);

            } catch (InvalidNewPasswordFault e) {
                // Catches run InvalidNewPasswordFault, InvalidOldPasswordFault, then
                // UnexpectedErrorFault. Any of them lets getServerTimestamp run next.
                System.out.println("Expected exception: InvalidNewPasswordFault has occurred.");
                System.out.println(e.toString());
            } catch (InvalidOldPasswordFault e) {
                System.out.println("Expected exception: InvalidOldPasswordFault has occurred.");
                System.out.println(e.toString());
            } catch (UnexpectedErrorFault e) {
                System.out.println("Expected exception: UnexpectedErrorFault has occurred.");
                System.out.println(e.toString());
            }

        }
        {
            // getServerTimestamp has the same two-header-plus-Holder shape as getUserInfo and
            // logout. Only UnexpectedErrorFault is caught.
            System.out.println("Invoking getServerTimestamp...");
            com.sforce.soap.partner.SessionHeader _getServerTimestamp_sessionHeader = null;
            com.sforce.soap.partner.CallOptions _getServerTimestamp_callOptions = null;
            Holder _getServerTimestamp_limitInfoHeader = new Holder();
            try {
                // The result type is GetServerTimestampResult, printed through its toString.
                com.sforce.soap.partner.GetServerTimestampResult _getServerTimestamp__return =

                port.getServerTimestamp(_getServerTimestamp_sessionHeader,
                        _getServerTimestamp_callOptions,
                        _getServerTimestamp_limitInfoHeader);
                System.out.println("getServerTimestamp.result="
                        + _getServerTimestamp__return);
                System.out.println("getServerTimestamp._getServerTimestamp_limitInfoHeader="
                        + _getServerTimestamp_limitInfoHeader.value);

            } catch (UnexpectedErrorFault e) {
                System.out.println("Expected exception: UnexpectedErrorFault has occurred.");
                System.out.println(e.toString());
            }

        }
        {
            // invalidateSessions takes a List of session ids, two headers and a Holder. Only
            // UnexpectedErrorFault is caught.
            System.out.println("Invoking invalidateSessions...");
            java.util.List _invalidateSessions_sessionIds = null;
            com.sforce.soap.partner.SessionHeader _invalidateSessions_sessionHeader = null;
            com.sforce.soap.partner.CallOptions _invalidateSessions_callOptions = null;
            Holder _invalidateSessions_limitInfoHeader = new Holder();
            try {
                // The ids List is null here. The List returned prints whole, followed by the
                // Holder value.
                java.util.List _invalidateSessions__return = port
                        .invalidateSessions(_invalidateSessions_sessionIds,
                                _invalidateSessions_sessionHeader,
                                _invalidateSessions_callOptions,
                                _invalidateSessions_limitInfoHeader);
                System.out.println("invalidateSessions.result=" + _invalidateSessions__return);
                System.out.println("invalidateSessions._invalidateSessions_limitInfoHeader="
                        + _invalidateSessions_limitInfoHeader.value);

            } catch (UnexpectedErrorFault e) {
                System.out.println("Expected exception: UnexpectedErrorFault has occurred.");
                System.out.println(e.toString());
            }

        }
        {
            // describeSObject takes one type String and catches InvalidSObjectFault and
            // UnexpectedErrorFault.
            System.out.println("Invoking describeSObject...");
            java.lang.String _describeSObject_sObjectType = "";
            com.sforce.soap.partner.SessionHeader _describeSObject_sessionHeader = null;
            com.sforce.soap.partner.CallOptions _describeSObject_callOptions = null;
            com.sforce.soap.partner.PackageVersionHeader _describeSObject_packageVersionHeader = null;
            com.sforce.soap.partner.LocaleOptions _describeSObject_localeOptions = null;
            Holder _describeSObject_limitInfoHeader = new Holder();
            try {
                // Six arguments, with LocaleOptions right before the Holder. The result type is
                // DescribeSObjectResult.
                com.sforce.soap.partner.DescribeSObjectResult _describeSObject__return =

                port.describeSObject(_describeSObject_sObjectType,
                        _describeSObject_sessionHeader, _describeSObject_callOptions,
                        _describeSObject_packageVersionHeader,
                        _describeSObject_localeOptions,
                        _describeSObject_limitInfoHeader);
                System.out.println("describeSObject.result=" + _describeSObject__return);
                System.out.println("describeSObject._describeSObject_limitInfoHeader="
                        + _describeSObject_limitInfoHeader.value);

            } catch (InvalidSObjectFault e) {
                System.out.println("Expected exception: InvalidSObjectFault has occurred.");
                System.out.println(e.toString());
            } catch (UnexpectedErrorFault e) {
                System.out.println("Expected exception: UnexpectedErrorFault has occurred.");
                System.out.println(e.toString());
            }

        }
        {
            // login is the only call in main that takes no SessionHeader and no Holder. Its result
            // is printed but not stored anywhere later blocks could read.
            System.out.println("Invoking login...");
            java.lang.String _login_username = "";
            java.lang.String _login_password = "";
            // LoginScopeHeader appears only in this call. Along with CallOptions, it follows the
            // two credential Strings.
            com.sforce.soap.partner.LoginScopeHeader _login_loginScopeHeader = null;
            com.sforce.soap.partner.CallOptions _login_callOptions = null;
            try {
                // Four arguments in all. Since there is no Holder, only the LoginResult line is
                // printed on success.
                com.sforce.soap.partner.LoginResult _login__return = port.login(_login_username,
                        _login_password, _login_loginScopeHeader,
                        _login_callOptions);
                System.out.println("login.result=" + _login__return);

            } catch (LoginFault e) {
                // LoginFault is caught only here. InvalidIdFault and UnexpectedErrorFault follow,
                // and any of the three lets the next block run.
                System.out.println("Expected exception: LoginFault has occurred.");
                System.out.println(e.toString());
            } catch (InvalidIdFault e) {
                System.out.println("Expected exception: InvalidIdFault has occurred.");
                System.out.println(e.toString());
            } catch (UnexpectedErrorFault e) {
                System.out.println("Expected exception: UnexpectedErrorFault has occurred.");
                System.out.println(e.toString());
            }

        }
        {
            // No try statement. An exception from retrieveQuickActionTemplates ends main before
            // findDuplicatesByIds and all later blocks.
            System.out.println("Invoking retrieveQuickActionTemplates...");
            java.util.List _retrieveQuickActionTemplates_quickActions = null;
            // networkId is a String that follows the quick-actions List, the same position it has
            // relative to the type in describeAppMenu.
            java.lang.String _retrieveQuickActionTemplates_networkId = "";
            com.sforce.soap.partner.SessionHeader _retrieveQuickActionTemplates_sessionHeader = null;
            com.sforce.soap.partner.CallOptions _retrieveQuickActionTemplates_callOptions = null;
            com.sforce.soap.partner.PackageVersionHeader _retrieveQuickActionTemplates_packageVersionHeader = null;
            com.sforce.soap.partner.LocaleOptions _retrieveQuickActionTemplates_localeOptions = null;
            Holder _retrieveQuickActionTemplates_limitInfoHeader = new Holder();
            // Seven arguments, ending with LocaleOptions and the Holder. The raw List return is
            // printed whole.
            java.util.List _retrieveQuickActionTemplates__return = port
                    .retrieveQuickActionTemplates(
                            _retrieveQuickActionTemplates_quickActions,
                            _retrieveQuickActionTemplates_networkId,
                            _retrieveQuickActionTemplates_sessionHeader,
                            _retrieveQuickActionTemplates_callOptions,
                            _retrieveQuickActionTemplates_packageVersionHeader,
                            _retrieveQuickActionTemplates_localeOptions,
                            _retrieveQuickActionTemplates_limitInfoHeader);
            System.out.println("retrieveQuickActionTemplates.result="
                    + _retrieveQuickActionTemplates__return);
            System.out.println("retrieveQuickActionTemplates._retrieveQuickActionTemplates_limitInfoHeader="
                    + _retrieveQuickActionTemplates_limitInfoHeader.value);

        }
        {
            // findDuplicatesByIds passes DuplicateRuleHeader after PackageVersionHeader, the
            // reverse of the order used in the write calls above. Keep this order at the call.
            System.out.println("Invoking findDuplicatesByIds...");
            java.util.List _findDuplicatesByIds_findDuplicatesByIdsRequest = null;
            com.sforce.soap.partner.SessionHeader _findDuplicatesByIds_sessionHeader = null;
            com.sforce.soap.partner.CallOptions _findDuplicatesByIds_callOptions = null;
            com.sforce.soap.partner.PackageVersionHeader _findDuplicatesByIds_packageVersionHeader = null;
            com.sforce.soap.partner.DuplicateRuleHeader _findDuplicatesByIds_duplicateRuleHeader = null;
            Holder _findDuplicatesByIds_limitInfoHeader = new Holder();
            try {
                // Six arguments. InvalidIdFault and UnexpectedErrorFault are caught below.
                java.util.List _findDuplicatesByIds__return = port.findDuplicatesByIds(
                        _findDuplicatesByIds_findDuplicatesByIdsRequest,
                        _findDuplicatesByIds_sessionHeader, _findDuplicatesByIds_callOptions,
                        _findDuplicatesByIds_packageVersionHeader,
                        _findDuplicatesByIds_duplicateRuleHeader,
                        _findDuplicatesByIds_limitInfoHeader);
                System.out.println("findDuplicatesByIds.result="
                        + _findDuplicatesByIds__return);
                System.out.println("findDuplicatesByIds._findDuplicatesByIds_limitInfoHeader="
                        + _findDuplicatesByIds_limitInfoHeader.value);

            } catch (InvalidIdFault e) {
                System.out.println("Expected exception: InvalidIdFault has occurred.");
                System.out.println(e.toString());
            } catch (UnexpectedErrorFault e) {
                System.out.println("Expected exception: UnexpectedErrorFault has occurred.");
                System.out.println(e.toString());
            }

        }
        {
            // renderEmailTemplate takes a List of requests, while renderStoredEmailTemplate took a
            // single request object. Only UnexpectedErrorFault is caught.
            System.out.println("Invoking renderEmailTemplate...");
            java.util.List _renderEmailTemplate_renderEmailTemplateRequest = null;
            com.sforce.soap.partner.SessionHeader _renderEmailTemplate_sessionHeader = null;
            com.sforce.soap.partner.CallOptions _renderEmailTemplate_callOptions = null;
            Holder _renderEmailTemplate_limitInfoHeader = new Holder();
            try {
                // The raw List return prints whole. A null return prints as the word null.
                java.util.List _renderEmailTemplate__return = port.renderEmailTemplate(_renderEmailTemplate_renderEmailTemplateRequest,
                        _renderEmailTemplate_sessionHeader,
                        _renderEmailTemplate_callOptions,
                        _renderEmailTemplate_limitInfoHeader);
                System.out.println("renderEmailTemplate.result="
                        + _renderEmailTemplate__return);
                System.out.println("renderEmailTemplate._renderEmailTemplate_limitInfoHeader="
                        + _renderEmailTemplate_limitInfoHeader.value);

            } catch (UnexpectedErrorFault e) {
                System.out.println("Expected exception: UnexpectedErrorFault has occurred.");
                System.out.println(e.toString());
            }

        }
        {
            // findDuplicates shares the argument shape of findDuplicatesByIds but catches
            // InvalidFieldFault and InvalidSObjectFault instead of InvalidIdFault.
            System.out.println("Invoking findDuplicates...");
            java.util.List _findDuplicates_findDuplicatesRequest = null;
            com.sforce.soap.partner.SessionHeader _findDuplicates_sessionHeader = null;
            com.sforce.soap.partner.CallOptions _findDuplicates_callOptions = null;
            com.sforce.soap.partner.PackageVersionHeader _findDuplicates_packageVersionHeader = null;
            com.sforce.soap.partner.DuplicateRuleHeader _findDuplicates_duplicateRuleHeader = null;
            Holder _findDuplicates_limitInfoHeader = new Holder();
            try {
                // Six arguments, with DuplicateRuleHeader just before the Holder.
                java.util.List _findDuplicates__return = port.findDuplicates(_findDuplicates_findDuplicatesRequest,
                        _findDuplicates_sessionHeader, _findDuplicates_callOptions,
                        _findDuplicates_packageVersionHeader,
                        _findDuplicates_duplicateRuleHeader,
                        _findDuplicates_limitInfoHeader);
                System.out.println("findDuplicates.result=" + _findDuplicates__return);
                System.out.println("findDuplicates._findDuplicates_limitInfoHeader="
                        + _findDuplicates_limitInfoHeader.value);

            } catch (InvalidFieldFault e) {
                System.out.println("Expected exception: InvalidFieldFault has occurred.");
                System.out.println(e.toString());
            } catch (InvalidSObjectFault e) {
                System.out.println("Expected exception: InvalidSObjectFault has occurred.");
                System.out.println(e.toString());
            } catch (UnexpectedErrorFault e) {
                System.out.println("Expected exception: UnexpectedErrorFault has occurred.");
                System.out.println(e.toString());
            }

        }
        {
            // queryMore takes a single locator String plus QueryOptions, and catches four faults.
            System.out.println("Invoking queryMore...");
            // queryLocator is set to the empty string. No value from the earlier query block
            // reaches it, since every block keeps to its own locals.
            java.lang.String _queryMore_queryLocator = "";
            com.sforce.soap.partner.SessionHeader _queryMore_sessionHeader = null;
            com.sforce.soap.partner.CallOptions _queryMore_callOptions = null;
            com.sforce.soap.partner.QueryOptions _queryMore_queryOptions = null;
            Holder _queryMore_limitInfoHeader = new Holder();
            try {
                // Five arguments. The QueryResult and the Holder value are printed on success.
                com.sforce.soap.partner.QueryResult _queryMore__return = port
                        .queryMore(_queryMore_queryLocator,
                                _queryMore_sessionHeader, _queryMore_callOptions,
                                _queryMore_queryOptions,
                                _queryMore_limitInfoHeader);
                System.out.println("queryMore.result=" + _queryMore__return);
                System.out.println("queryMore._queryMore_limitInfoHeader="
                        + _queryMore_limitInfoHeader.value);

            } catch (InvalidFieldFault e) {
                System.out.println("Expected exception: InvalidFieldFault has occurred.");
                System.out.println(e.toString());
            } catch (MalformedQueryFault e) {
                System.out.println("Expected exception: MalformedQueryFault has occurred.");
                System.out.println(e.toString());
            } catch (UnexpectedErrorFault e) {
                System.out.println("Expected exception: UnexpectedErrorFault has occurred.");
                System.out.println(e.toString());
            } catch (InvalidQueryLocatorFault e) {
                System.out.println("Expected exception: InvalidQueryLocatorFault has occurred.");
                System.out.println(e.toString());
            }

        }
        {
            // describeSObjects takes a List of types, where describeSObject took a single String.
            // It catches the same two faults.
            System.out.println("Invoking describeSObjects...");
            java.util.List _describeSObjects_sObjectType = null;
            com.sforce.soap.partner.SessionHeader _describeSObjects_sessionHeader = null;
            com.sforce.soap.partner.CallOptions _describeSObjects_callOptions = null;
            com.sforce.soap.partner.PackageVersionHeader _describeSObjects_packageVersionHeader = null;
            com.sforce.soap.partner.LocaleOptions _describeSObjects_localeOptions = null;
            Holder _describeSObjects_limitInfoHeader = new Holder();
            try {
                // Six arguments, with LocaleOptions before the Holder. The raw List return is
                // printed whole.
                java.util.List _describeSObjects__return = port
                        .describeSObjects(_describeSObjects_sObjectType,
                                _describeSObjects_sessionHeader,
                                _describeSObjects_callOptions,
                                _describeSObjects_packageVersionHeader,
                                _describeSObjects_localeOptions,
                                _describeSObjects_limitInfoHeader);
                System.out.println("describeSObjects.result=" + _describeSObjects__return);
                System.out.println("describeSObjects._describeSObjects_limitInfoHeader="
                        + _describeSObjects_limitInfoHeader.value);

            } catch (InvalidSObjectFault e) {
                System.out.println("Expected exception: InvalidSObjectFault has occurred.");
                System.out.println(e.toString());
            } catch (UnexpectedErrorFault e) {
                System.out.println("Expected exception: UnexpectedErrorFault has occurred.");
                System.out.println(e.toString());
            }

        }
        {
            // No try statement. An exception from describeSearchableEntities ends main before
            // emptyRecycleBin and all later blocks.
            System.out.println("Invoking describeSearchableEntities...");
            // includeInvisibleEntities is a primitive boolean passed as false, ahead of three
            // headers and the Holder.
            boolean _describeSearchableEntities_includeInvisibleEntities = false;
            com.sforce.soap.partner.SessionHeader _describeSearchableEntities_sessionHeader = null;
            com.sforce.soap.partner.CallOptions _describeSearchableEntities_callOptions = null;
            com.sforce.soap.partner.PackageVersionHeader _describeSearchableEntities_packageVersionHeader = null;
            Holder _describeSearchableEntities_limitInfoHeader = new Holder();
            java.util.List _describeSearchableEntities__return = port
                    .describeSearchableEntities(
                            _describeSearchableEntities_includeInvisibleEntities,
                            _describeSearchableEntities_sessionHeader,
                            _describeSearchableEntities_callOptions,
                            _describeSearchableEntities_packageVersionHeader,
                            _describeSearchableEntities_limitInfoHeader);
            System.out.println("describeSearchableEntities.result="
                    + _describeSearchableEntities__return);
            System.out.println("describeSearchableEntities._describeSearchableEntities_limitInfoHeader="
                    + _describeSearchableEntities_limitInfoHeader.value);

        }
        {
            // emptyRecycleBin takes a List, two headers and a Holder. Only UnexpectedErrorFault is
            // caught.
            System.out.println("Invoking emptyRecycleBin...");
            java.util.List _emptyRecycleBin_emptyRecycleBinRequest = null;
            com.sforce.soap.partner.SessionHeader _emptyRecycleBin_sessionHeader = null;
            com.sforce.soap.partner.CallOptions _emptyRecycleBin_callOptions = null;
            Holder _emptyRecycleBin_limitInfoHeader = new Holder();
            try {
                // The raw List return prints through its toString, then the Holder value prints.
                java.util.List _emptyRecycleBin__return = port.emptyRecycleBin(_emptyRecycleBin_emptyRecycleBinRequest,
                        _emptyRecycleBin_sessionHeader, _emptyRecycleBin_callOptions,
                        _emptyRecycleBin_limitInfoHeader);
                System.out.println("emptyRecycleBin.result=" + _emptyRecycleBin__return);
                System.out.println("emptyRecycleBin._emptyRecycleBin_limitInfoHeader="
                        + _emptyRecycleBin_limitInfoHeader.value);

            } catch (UnexpectedErrorFault e) {
                System.out.println("Expected exception: UnexpectedErrorFault has occurred.");
                System.out.println(e.toString());
            }

        }
        {
            // upsert has the largest call here: 16 inputs and 2 Holders, 18 arguments in all.
            System.out.println("Invoking upsert...");
            // externalIdFieldName is a String that comes before the sObjects List. That makes
            // upsert the only write call whose first argument is not its record List.
            java.lang.String _upsert_externalIdFieldName = "";
            java.util.List _upsert_sObjects = null;
            com.sforce.soap.partner.SessionHeader _upsert_sessionHeader = null;
            com.sforce.soap.partner.CallOptions _upsert_callOptions = null;
            com.sforce.soap.partner.AssignmentRuleHeader _upsert_assignmentRuleHeader = null;
            com.sforce.soap.partner.MruHeader _upsert_mruHeader = null;
            com.sforce.soap.partner.AllowFieldTruncationHeader _upsert_allowFieldTruncationHeader = null;
            com.sforce.soap.partner.DisableFeedTrackingHeader _upsert_disableFeedTrackingHeader = null;
            com.sforce.soap.partner.StreamingEnabledHeader _upsert_streamingEnabledHeader = null;
            com.sforce.soap.partner.AllOrNoneHeader _upsert_allOrNoneHeader = null;
            com.sforce.soap.partner.DuplicateRuleHeader _upsert_duplicateRuleHeader = null;
            com.sforce.soap.partner.LocaleOptions _upsert_localeOptions = null;
            com.sforce.soap.partner.DebuggingHeader _upsert_debuggingHeader = null;
            com.sforce.soap.partner.PackageVersionHeader _upsert_packageVersionHeader = null;
            com.sforce.soap.partner.EmailHeader _upsert_emailHeader = null;
            com.sforce.soap.partner.OwnerChangeOptions _upsert_ownerChangeOptions = null;
            // Two empty Holders: debuggingInfo then limitInfoHeader, both read only after a normal
            // return.
            Holder _upsert_debuggingInfo = new Holder();
            Holder _upsert_limitInfoHeader = new Holder();
            try {
                // From the session header through OwnerChangeOptions, the header order matches
                // update's exactly. The two Holders follow.
                java.util.List _upsert__return = port.upsert(
                        _upsert_externalIdFieldName, _upsert_sObjects,
                        _upsert_sessionHeader, _upsert_callOptions,
                        _upsert_assignmentRuleHeader, _upsert_mruHeader,
                        _upsert_allowFieldTruncationHeader,
                        _upsert_disableFeedTrackingHeader,
                        _upsert_streamingEnabledHeader,
                        _upsert_allOrNoneHeader, _upsert_duplicateRuleHeader,
                        _upsert_localeOptions, _upsert_debuggingHeader,
                        _upsert_packageVersionHeader, _upsert_emailHeader,
                        _upsert_ownerChangeOptions, _upsert_debuggingInfo,
                        _upsert_limitInfoHeader);
                System.out.println("upsert.result=" + _upsert__return);
                System.out.println("upsert._upsert_debuggingInfo="
                        + _upsert_debuggingInfo.value);
                System.out.println("upsert._upsert_limitInfoHeader="
                        + _upsert_limitInfoHeader.value);

            } catch (InvalidFieldFault e) {
                // Same four catches as create and update. Any of them leaves the run going on to
                // convertLead.
                System.out.println("Expected exception: InvalidFieldFault has occurred.");
                System.out.println(e.toString());
            } catch (InvalidSObjectFault e) {
                System.out.println("Expected exception: InvalidSObjectFault has occurred.");
                System.out.println(e.toString());
            } catch (InvalidIdFault e) {
                System.out.println("Expected exception: InvalidIdFault has occurred.");
                System.out.println(e.toString());
            } catch (UnexpectedErrorFault e) {
                System.out.println("Expected exception: UnexpectedErrorFault has occurred.");
                System.out.println(e.toString());
            }

        }
        {
            // convertLead has the same header set as process, 10 inputs and 2 Holders. Only
            // UnexpectedErrorFault is caught.
            System.out.println("Invoking convertLead...");
            java.util.List _convertLead_leadConverts = null;
            com.sforce.soap.partner.SessionHeader _convertLead_sessionHeader = null;
            com.sforce.soap.partner.CallOptions _convertLead_callOptions = null;
            com.sforce.soap.partner.AllowFieldTruncationHeader _convertLead_allowFieldTruncationHeader = null;
            com.sforce.soap.partner.DisableFeedTrackingHeader _convertLead_disableFeedTrackingHeader = null;
            com.sforce.soap.partner.StreamingEnabledHeader _convertLead_streamingEnabledHeader = null;
            com.sforce.soap.partner.DuplicateRuleHeader _convertLead_duplicateRuleHeader = null;
            com.sforce.soap.partner.LocaleOptions _convertLead_localeOptions = null;
            com.sforce.soap.partner.DebuggingHeader _convertLead_debuggingHeader = null;
            com.sforce.soap.partner.PackageVersionHeader _convertLead_packageVersionHeader = null;
            Holder _convertLead_debuggingInfo = new Holder();
            Holder _convertLead_limitInfoHeader = new Holder();
            try {
                // Twelve arguments. The lead-convert List is first and the two Holders are last.
                java.util.List _convertLead__return = port.convertLead(_convertLead_leadConverts,
                        _convertLead_sessionHeader, _convertLead_callOptions,
                        _convertLead_allowFieldTruncationHeader,
                        _convertLead_disableFeedTrackingHeader,
                        _convertLead_streamingEnabledHeader,
                        _convertLead_duplicateRuleHeader,
                        _convertLead_localeOptions,
                        _convertLead_debuggingHeader,
                        _convertLead_packageVersionHeader,
                        _convertLead_debuggingInfo, _convertLead_limitInfoHeader);
                System.out.println("convertLead.result=" + _convertLead__return);
                System.out.println("convertLead._convertLead_debuggingInfo="
                        + _convertLead_debuggingInfo.value);
                System.out.println("convertLead._convertLead_limitInfoHeader="
                        + _convertLead_limitInfoHeader.value);

            } catch (UnexpectedErrorFault e) {
                System.out.println("Expected exception: UnexpectedErrorFault has occurred.");
                System.out.println(e.toString());
            }

        }
        {
            // delete orders its headers differently from every other write call.
            // PackageVersionHeader, UserTerritoryDeleteHeader and EmailHeader come right after
            // CallOptions, before the field-truncation header.
            System.out.println("Invoking delete...");
            java.util.List _delete_ids = null;
            com.sforce.soap.partner.SessionHeader _delete_sessionHeader = null;
            com.sforce.soap.partner.CallOptions _delete_callOptions = null;
            com.sforce.soap.partner.PackageVersionHeader _delete_packageVersionHeader = null;
            // UserTerritoryDeleteHeader appears only in this call, as the fourth argument.
            com.sforce.soap.partner.UserTerritoryDeleteHeader _delete_userTerritoryDeleteHeader = null;
            com.sforce.soap.partner.EmailHeader _delete_emailHeader = null;
            com.sforce.soap.partner.AllowFieldTruncationHeader _delete_allowFieldTruncationHeader = null;
            com.sforce.soap.partner.DisableFeedTrackingHeader _delete_disableFeedTrackingHeader = null;
            com.sforce.soap.partner.StreamingEnabledHeader _delete_streamingEnabledHeader = null;
            com.sforce.soap.partner.AllOrNoneHeader _delete_allOrNoneHeader = null;
            com.sforce.soap.partner.DuplicateRuleHeader _delete_duplicateRuleHeader = null;
            com.sforce.soap.partner.LocaleOptions _delete_localeOptions = null;
            com.sforce.soap.partner.DebuggingHeader _delete_debuggingHeader = null;
            // Two Holders, debuggingInfo then limitInfoHeader, read only on the success path.
            Holder _delete_debuggingInfo = new Holder();
            Holder _delete_limitInfoHeader = new Holder();
            try {
                // Fifteen arguments: the ids List, 12 headers and 2 Holders. Because of the
                // unusual order, edits should be checked against the port's parameter list.
                java.util.List _delete__return = port.delete(_delete_ids,
                        _delete_sessionHeader, _delete_callOptions,
                        _delete_packageVersionHeader,
                        _delete_userTerritoryDeleteHeader, _delete_emailHeader,
                        _delete_allowFieldTruncationHeader,
                        _delete_disableFeedTrackingHeader,
                        _delete_streamingEnabledHeader, _delete_allOrNoneHeader,
                        _delete_duplicateRuleHeader, _delete_localeOptions,
                        _delete_debuggingHeader, _delete_debuggingInfo,
                        _delete_limitInfoHeader);
                System.out.println("delete.result=" + _delete__return);
                System.out.println("delete._delete_debuggingInfo="
                        + _delete_debuggingInfo.value);
                System.out.println("delete._delete_limitInfoHeader="
                        + _delete_limitInfoHeader.value);

            } catch (UnexpectedErrorFault e) {
                System.out.println("Expected exception: UnexpectedErrorFault has occurred.");
                System.out.println(e.toString());
            }

        }
        {
            // The last operation. describeGlobalTheme takes three headers and the Holder, and
            // catches only UnexpectedErrorFault.
            System.out.println("Invoking describeGlobalTheme...");
            com.sforce.soap.partner.SessionHeader _describeGlobalTheme_sessionHeader = null;
            com.sforce.soap.partner.CallOptions _describeGlobalTheme_callOptions = null;
            com.sforce.soap.partner.PackageVersionHeader _describeGlobalTheme_packageVersionHeader = null;
            Holder _describeGlobalTheme_limitInfoHeader = new Holder();
            try {
                // The result type is DescribeGlobalTheme2, printed as one object before the Holder
                // value.
                com.sforce.soap.partner.DescribeGlobalTheme2 _describeGlobalTheme__return =

                port.describeGlobalTheme(_describeGlobalTheme_sessionHeader,
                        _describeGlobalTheme_callOptions,
                        _describeGlobalTheme_packageVersionHeader,
                        _describeGlobalTheme_limitInfoHeader);
                System.out.println("describeGlobalTheme.result="
                        + _describeGlobalTheme__return);
                System.out.println("describeGlobalTheme._describeGlobalTheme_limitInfoHeader="
                        + _describeGlobalTheme_limitInfoHeader.value);

            } catch (UnexpectedErrorFault e) {
                System.out.println("Expected exception: UnexpectedErrorFault has occurred.");
                System.out.println(e.toString());
            }

        }

        // Ends the JVM with status 0 once the last block finishes, even if other threads are still
        // alive. It runs only when no block let an exception escape; an escaped exception ends
        // main before this line.
        System.exit(0);
    }

}
