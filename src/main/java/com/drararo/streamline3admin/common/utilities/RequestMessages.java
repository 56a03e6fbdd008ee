/*
 * Turns the per-item results of bulk actions on requests into one user-facing status string, taken
 * from string and plural resources through a ResourceProvider. Result lists are first tallied into
 * PagingInfo or StatusCounts. Each builder then branches on how many results came back (none, one
 * or several), on the requested action code and on fields of the ApiCallOrigin, to pick one
 * resource. Web and media requests take parallel paths that differ only in which resources they
 * use. Error codes are mapped to readable text by formatApiErrorText, and all methods are static,
 * so no state is shared between calls.
 */
package com.drararo.streamline3admin.common.utilities;

import com.drararo.streamline3admin.R;
import com.drararo.streamline3admin.common.database.AppLogger;
import com.drararo.streamline3admin.common.models.api.ApiCallOrigin;
import com.drararo.streamline3admin.common.models.api.ActionResult;
import com.drararo.streamline3admin.common.models.api.ActionResultList;
import com.drararo.streamline3admin.common.models.api.AppApprovalRequest;
import com.drararo.streamline3admin.common.models.api.BulkActionRequest;
import com.drararo.streamline3admin.common.models.api.PackageActionList;
import com.drararo.streamline3admin.common.models.api.PackageActionResult;
import com.drararo.streamline3admin.resources.AppResourceResolver;
import com.drararo.streamline3admin.resources.ResourceProvider;

import java.util.HashMap;

/**
 * Stateless holder of static helpers; every builder returns an empty string rather than null when
 * no case matches.
 */
public class RequestMessages {

    // Statics

    public static String buildErrorMessage(ActionResultList resultList, ResourceProvider resourceProvider) {

        // Only the error count of the tally is used here, to fill the header's format argument.
        PagingInfo pagingInfo = countItems(resultList);

        // The header text starts the message, so it is present even when the list has no errors.
        // For example, 3 results with 2 errors give a header formatted with 2, followed by two
        // error lines.
        StringBuilder message =
                new StringBuilder(
                        resourceProvider.getFormattedString(
                                R.string.api_errors_prefix_header, pagingInfo.errors
                        )
                );

        // An empty list leaves only the header.
        if ( resultList.size() > 0 ) {
            for(ActionResult result : resultList) {
                if ( result.getError()!= null ) {
                    // Results without an error are skipped; each error gets its own line, placed
                    // after a newline so the header stays on the first line.
                    String txt = result.getError();
                    message.append("\n");
                    // The error code goes through the error mapping with the leading code left in
                    // place.
                    message.append(formatApiError(txt, resourceProvider));
                }
            }
        }
        // The string has no trailing newline, because each newline is added before its line.
        return message.toString();
    }

    /**
     * Delegates unchanged, so review messages follow the same rules as buildReviewStatusMessage.
     */
    public static String buildReviewMessage(ApiCallOrigin origin, AppApprovalRequest appApprovalRequest, PackageActionList actionList, ResourceProvider resourceProvider) {

        return RequestMessages.buildReviewStatusMessage(origin, appApprovalRequest, actionList, resourceProvider);

    }

    /**
     * Routes to the web or media builder by the origin's section code; any other section yields an
     * empty string, so callers should treat an empty result as "no message".
     */
    public static String buildOriginMessage(ApiCallOrigin apiCallOrigin, BulkActionRequest bulkActionRequest, ActionResultList actionResultList, ResourceProvider resourceProvider) {

        // The comparison is exact and case-sensitive, so "Website" would fall through to the empty
        // result.
        if ( apiCallOrigin.getSectionCode().equals("website")) {
            // Website request
            return buildWebMessage(apiCallOrigin, bulkActionRequest, actionResultList, resourceProvider);
        } else if ( apiCallOrigin.getSectionCode().equals("media")) {
            // Download Request
            return buildMediaMessage(apiCallOrigin, bulkActionRequest, actionResultList, resourceProvider);
        } else {
            // Out of scope
            return "";
        }

    }

    /**
     * Picks the status message for actions on media requests. With one result it maps the action
     * name to a small integer and chooses a string by whether the item was added directly or sent
     * for a technician. With several results only three actions are handled, using plural
     * resources. An unknown action, or a single result whose action is neither "added" nor
     * "requested", leaves the message empty.
     */
    public static String buildMediaMessage( ApiCallOrigin apiCallOrigin, BulkActionRequest bulkActionRequest, ActionResultList actionResultList, ResourceProvider resourceProvider) {


        // Build Paging
        PagingInfo pagingInfo = countItems(actionResultList);
        // Every branch that matches nothing falls back to this empty value.
        String message = "";

        // An empty result list gives no message at all.
        if ( pagingInfo.total == 0 ) {
            // illegal bastard number of actions.
            message = "";
        } else if ( pagingInfo.total == 1) {
            // ends up being singleAction

            // Only one result
            if ( pagingInfo.errors== 1) {
                // singular error
                message = formatApiError(actionResultList.get(0).getError(), resourceProvider);
            } else {

                // deviceCount stays 0 when the request carries no device list; only a count above
                // 1 switches to the plural device messages below.
                int deviceCount = 0;
                if ( bulkActionRequest.getDevices()!= null && bulkActionRequest.getDevices().size() > 0 ) {
                    deviceCount = bulkActionRequest.getDevices().size();
                }

                // get the action
                int action = -1;
                // The integers assigned below are only local dispatch keys for the second switch;
                // an action missing from this list keeps -1 and matches no case, so the message
                // stays empty.
                String requestedAction = bulkActionRequest.getAction();
                switch ( requestedAction ) {
                    case "add_to_device_whitelist":
                        action = 1;
                        break;

                    case "add_to_company_whitelist":
                        action = 3;
                        break;

                    case "approve_and_add_to_device_whitelist":
                        action = 0;
                        break;

                    case "approve_and_add_to_company_whitelist":
                        action = 2;
                        break;

                    case "approve_and_add_to_user_whitelist":
                        action = 4;
                        break;

                    case "approve_and_add_to_connection_whitelist":
                        action = 5;
                        break;

                    case "approve_and_add_to_category":
                        action = 6;
                        break;

                    case "deny_and_add_to_company_blacklist":
                        action = 7;
                        break;

                    case "deny":
                        action = 8;
                        break;

                    case "deny_and_prevent_requests":
                        action = 9;
                        break;

                    case "remove":
                        action = 10;
                        break;
                }

                // decide what to show
                switch(action) {

                    // Approve plus device whitelist: when one item was added, 3 targeted devices
                    // give the plural message with quantity and argument 3, while 0 or 1 device
                    // gives the single-device text. When the item was only requested, the
                    // technician text is used.
                    case 0:
                        // approve and add to device whitelist
                        if ( pagingInfo.added == 1 ) {
                            if(deviceCount > 1 ) {
                                // The device count is passed both as the plural quantity and as
                                // the format argument.
                                message = resourceProvider.getQuantityString(R.plurals.requests_media_multiple_devices_approved, deviceCount, deviceCount);

                            } else {
                                message = resourceProvider.getString(R.string.requests_media_row_approved_device_whitelist_added);
                            }
                        } else if ( pagingInfo.requested == 1 ){
                            // A result whose action is "removed" or unrecognised matches neither
                            // test, so the message stays empty for this action.
                            message = resourceProvider.getString(R.string.requests_media_row_approved_device_whitelist_tech);
                        }
                        break;

                    // Same as case 0 without the approval step, using the plain "added" resources.
                    case 1:
                        // add to device whitelist
                        if ( pagingInfo.added == 1 ) {
                            if(deviceCount > 1 ) {
                                message = resourceProvider.getQuantityString(R.plurals.requests_media_multiple_devices_added, deviceCount, deviceCount);

                            } else {
                                message = resourceProvider.getString(R.string.requests_media_row_device_whitelist_added);
                            }
                        } else if ( pagingInfo.requested == 1 ){
                            message = resourceProvider.getString(R.string.requests_media_row_added_device_whitelist_tech);
                        }
                        break;

                    // Account and server whitelists have no per-device plural; only the
                    // added-versus-requested split matters.
                    case 2:
                        // approve and add to account whitelist
                        if ( pagingInfo.added == 1 ) {
                            message = resourceProvider.getString(R.string.requests_media_row_approved_account_whitelist_added);
                        } else if ( pagingInfo.requested == 1  ) {
                            message = resourceProvider.getString(R.string.requests_media_row_approved_account_whitelist_tech);
                        }
                        break;
                    case 3:
                        // add to account whitelist
                        if ( pagingInfo.added == 1 ) {
                            message = resourceProvider.getString(R.string.requests_media_row_account_whitelist_added);
                        } else if ( pagingInfo.requested == 1  ) {
                            message = resourceProvider.getString(R.string.requests_media_row_added_account_whitelist_tech);
                        }
                        break;
                    // Cases 4 to 6 repeat the added-versus-requested pattern for user, connection
                    // and category targets.
                    case 4:
                        // server user whitelist
                        if ( pagingInfo.added == 1 ) {
                            message = resourceProvider.getString(R.string.requests_media_row_approved_user_whitelist_added);
                        } else if ( pagingInfo.requested == 1  ) {
                            message = resourceProvider.getString(R.string.requests_media_row_approved_user_whitelist_tech);
                        }
                        break;
                    case 5:
                        // server connection whitelist
                        if ( pagingInfo.added == 1 ) {
                            message = resourceProvider.getString(R.string.requests_media_row_approved_connection_whitelist_added);
                        } else if ( pagingInfo.requested == 1  ) {
                            message = resourceProvider.getString(R.string.requests_media_row_approved_connection_whitelist_tech);
                        }
                        break;
                    case 6:
                        // category
                        if ( pagingInfo.added == 1 ) {
                            message = resourceProvider.getString(R.string.requests_media_row_approved_category_whitelist_added);
                        } else if ( pagingInfo.requested == 1  ) {
                            message = resourceProvider.getString(R.string.requests_media_row_approved_category_whitelist_tech);
                        }
                        break;
                    case 7:
                        // deny and add to account blacklist
                        message = resourceProvider.getString(R.string.requests_media_row_deny_and_add_to_account_blacklist);
                        // The blacklist text ignores the counts, because the single result is
                        // already known to have no error.
                        break;

                    // Both denial variants share one builder, which adds the prevention suffix and
                    // chooses text from the origin's association.
                    case 8:
                        // build the common parameter message for deny
                        message = buildMediaDenialMessage(apiCallOrigin, resourceProvider, "deny");
                        break;

                    case 9:
                        // build the common parameter message for denyBlock
                        message = buildMediaDenialMessage(apiCallOrigin, resourceProvider, "deny_and_prevent_requests");
                        break;

                    // Removal reuses the technician-cancelled resource without a format argument,
                    // unlike the denial builder, which formats the same resource with the
                    // prevention text.
                    case 10:
                        // cancel
                        message = resourceProvider.getString(R.string.requests_media_row_technician_cancelled);
                        break;


                }

            }

        } else {
            // multiple
            switch ( bulkActionRequest.getAction() ) {
                // Several results: when all successful items share one outcome the plural uses
                // that count. For example, 5 results with 2 errors, 2 added and 1 requested have
                // successful 3, so neither "all" test holds and errors differ from total. The
                // mixed plural then takes quantity 3 with arguments 3, 2 and 1.
                case "add_to_company_whitelist":
                    // The successful > 0 guard stops an all-error batch, where added and
                    // successful are both 0, from being reported as all added.
                    if(pagingInfo.successful > 0 && pagingInfo.added == pagingInfo.successful) {
                        message = resourceProvider.getQuantityString(R.plurals.requests_media_row_multiple_whitelist_added, pagingInfo.added, pagingInfo.added);
                    } else if ( pagingInfo.successful > 0 && pagingInfo.requested == pagingInfo.successful ) {
                        message = resourceProvider.getQuantityString(R.plurals.requests_media_row_added_multiple_whitelist_tech, pagingInfo.requested, pagingInfo.requested );
                    } else {
                        // Reached when the successful items have mixed outcomes, or when every
                        // item failed.
                        if ( pagingInfo.errors == pagingInfo.total ) {
                            message = resourceProvider.getQuantityString(R.plurals.requests_media_row_added_multiple_whitelist_error, pagingInfo.errors, pagingInfo.errors);
                        } else {
                            message = resourceProvider.getQuantityString(R.plurals.requests_media_row_added_multiple_whitelist_mixed, pagingInfo.successful,  pagingInfo.successful, pagingInfo.added, pagingInfo.requested );
                        }
                    }
                    break;

                // Same decision ladder as above, with the approve-and-add resources.
                case "approve_and_add_to_company_whitelist":
                    if ( pagingInfo.successful > 0 && pagingInfo.added == pagingInfo.successful ) {
                        message = resourceProvider.getQuantityString(R.plurals.requests_media_row_approved_multiple_whitelist_added, pagingInfo.added , pagingInfo.added );
                    } else if ( pagingInfo.successful > 0 && pagingInfo.requested == pagingInfo.successful  ) {
                        message = resourceProvider.getQuantityString(R.plurals.requests_media_row_approved_multiple_whitelist_tech , pagingInfo.requested , pagingInfo.requested);
                    } else {
                        if ( pagingInfo.errors == pagingInfo.total ) {
                            message = resourceProvider.getQuantityString(R.plurals.requests_media_row_approved_multiple_whitelist_error , pagingInfo.errors , pagingInfo.errors );
                        } else {
                            message = resourceProvider.getQuantityString(R.plurals.requests_media_row_approved_multiple_whitelist_mixed, pagingInfo.successful , pagingInfo.successful , pagingInfo.added , pagingInfo.requested );
                        }
                    }
                    break;

                // Denials count removed items; when any item succeeded, the plural reports only
                // the removed count, so items with other outcomes are not mentioned.
                case "deny":
                    if ( pagingInfo.errors == pagingInfo.total) {
                        // errors - total shot
                        message = resourceProvider.getQuantityString(R.plurals.requests_media_row_denied_multiple_error, pagingInfo.errors, pagingInfo.errors);
                    } else {
                        // error free (or possible error)
                        message = resourceProvider.getQuantityString(R.plurals.requests_media_row_denied_multiple, pagingInfo.removed, pagingInfo.removed );
                    }
                    break;
            }
        }

        // Multiple-result actions other than the three cases above return the empty string.
        return message;
    }

    /**
     * Builds the message for a review action on a package request. Only a single result produces
     * text: an error is mapped through the error table, otherwise the choice depends on the
     * approval action, the origin's tab code and its sub-code. Zero or several results, and
     * unknown actions, give an empty string.
     */
    public static String buildReviewStatusMessage(ApiCallOrigin apiCallOrigin, AppApprovalRequest appApprovalRequest, PackageActionList packageActionList, ResourceProvider resourceProvider) {

        // Status tallies use approved, unapproved and requested rather than the added and removed
        // tallies of bulk actions.
        StatusCounts statusCounts = countStatuses(packageActionList);
        String message = "";

        // The empty branch deliberately leaves message as the empty string.
        if ( statusCounts.total == 0 ) {
            // illegal bastard number of actions == return an empty string

        } else if ( statusCounts.total == 1) {
            // Only one result
            if ( statusCounts.errors == 1) {
                // singular error
                message = formatApiError(packageActionList.get(0).getError(), resourceProvider);
            } else {

                // The action comes from the approval request, not from the per-package results; an
                // action not listed here leaves the message empty.
                switch ( appApprovalRequest.getAction() ) {
                    case "approve":

                        // Only approved or requested outcomes give text; an "unapproved", "none"
                        // or other status leaves the message empty.
                        if ( statusCounts.approved == 1 ) {
                            // The constant-first equals tolerates a null tab code, which then
                            // selects the re-approved wording.
                            if ("pending".equals(apiCallOrigin.getTabCode())) {
                                message = resourceProvider.getString(R.string.requests_mobile_row_approved_device_added);
                            }
                            else {
                                message = resourceProvider.getString(R.string.requests_mobile_row_reapproved_device_added);
                            }
                        } else if ( statusCounts.requested == 1 ){
                            // Same pending-versus-other split as above, for a request that was
                            // sent to a technician.
                            if ("pending".equals(apiCallOrigin.getTabCode())) {
                                message = resourceProvider.getString(R.string.requests_mobile_row_approved_device_tech);
                            }
                            else {
                                message = resourceProvider.getString(R.string.requests_mobile_row_reapproved_device_tech);
                            }
                        }
                        break;
                    // Technician origins get the cancelled text before the tab is looked at; the
                    // others are split by whether the row came from the approved tab.
                    case "deny":
                        // Note: No Deny_block action for the review

                        if (apiCallOrigin.getSubCode().equals("tech") ) {
                            message = resourceProvider.getString(R.string.requests_mobile_row_technician_cancelled);
                        }
                        else {
                            // A null tab code falls to the plain denied text here, because the
                            // constant is on the left.
                            if ( "approved".equals(apiCallOrigin.getTabCode()) ) {
                                message = resourceProvider.getString(R.string.requests_mobile_approved_row_denied);
                            }
                            else {
                                message = resourceProvider.getString(R.string.requests_mobile_row_denied);
                            }
                        }

                        break;

                    // The submitted text is shown whatever the single result's status, as long as
                    // it had no error.
                    case "request_review":
                        message = resourceProvider.getString(R.string.request_review_form_submitted_text);
                        break;

                }

            }

        } else {
            // multiple results produce no message
            message = "";
        }

        // Empty unless exactly one result came back and it matched a case above.
        return message;
    }

    /**
     * Web counterpart of buildMediaMessage. It uses the same tallies, action mapping and decision
     * ladders with the web resources, and it also handles "deny_and_prevent_requests" for several
     * results. Unmatched actions or outcomes return an empty string.
     */
    public static String buildWebMessage( ApiCallOrigin apiCallOrigin, BulkActionRequest bulkActionRequest, ActionResultList actionResultList, ResourceProvider resourceProvider) {
        // Build Paging
        PagingInfo pagingInfo = countItems(actionResultList);
        // Every branch that matches nothing falls back to this empty value.
        String message = "";

        // An empty result list gives no message.
        if ( pagingInfo.total == 0 ) {
            // illegal bastard number of actions.
            message = "";
        } else if ( pagingInfo.total == 1) {
            // ends up being singleAction

            // Only one result
            if ( pagingInfo.errors== 1) {
                // singular error
                message = formatApiError(actionResultList.get(0).getError(), resourceProvider);
            } else {

                // Zero when the request has no devices; only a count above 1 picks the plural
                // device messages.
                int deviceCount = 0;
                if ( bulkActionRequest.getDevices()!= null && bulkActionRequest.getDevices().size() > 0 ) {
                    deviceCount = bulkActionRequest.getDevices().size();
                }

                // get the action
                int action = -1;
                // Maps the action name to the same local keys as the media builder; an unknown
                // name keeps -1 and yields no message.
                String requestedAction = bulkActionRequest.getAction();
                switch ( requestedAction ) {
                    case "add_to_device_whitelist":
                        action = 1;
                        break;

                    case "add_to_company_whitelist":
                        action = 3;
                        break;

                    case "approve_and_add_to_device_whitelist":
                        action = 0;
                        break;

                    case "approve_and_add_to_company_whitelist":
                        action = 2;
                        break;

                    case "approve_and_add_to_user_whitelist":
                        action = 4;
                        break;

                    case "approve_and_add_to_connection_whitelist":
                        action = 5;
                        break;

                    case "approve_and_add_to_category":
                        action = 6;
                        break;

                    case "deny_and_add_to_company_blacklist":
                        action = 7;
                        break;

                    case "deny":
                        action = 8;
                        break;

                    case "deny_and_prevent_requests":
                        action = 9;
                        break;

                    case "remove":
                        action = 10;
                        break;
                }

                // decide what to show
                switch(action) {

                    // With 2 devices and one added item, the plural approved-and-added message
                    // receives quantity and argument 2; with one device or none, the singular
                    // string is used.
                    case 0:
                        // approve and add to device whitelist
                        if ( pagingInfo.added == 1 ) {
                           if(deviceCount > 1 ) {
                               message = resourceProvider.getQuantityString(R.plurals.requests_web_multiple_devices_approved_and_added, deviceCount, deviceCount);

                           } else {
                               message = resourceProvider.getString(R.string.requests_web_row_approved_and_added_device_whitelist_added);
                           }
                        } else if ( pagingInfo.requested == 1 ){
                           message = resourceProvider.getString(R.string.requests_web_row_approved_and_sent_device_whitelist_tech);
                        }
                        break;

                    // Device whitelist without approval; a requested outcome gives the "sent to
                    // technician" text.
                    case 1:
                        // add to device whitelist
                        if ( pagingInfo.added == 1 ) {
                           if(deviceCount > 1 ) {
                               message = resourceProvider.getQuantityString(R.plurals.requests_web_multiple_devices_added, deviceCount, deviceCount);

                           } else {
                               message = resourceProvider.getString(R.string.requests_web_row_added_device_whitelist);
                           }
                        } else if ( pagingInfo.requested == 1 ){
                           message = resourceProvider.getString(R.string.requests_web_row_sent_device_whitelist_tech);
                        }
                        break;

                    // Account, user, connection and category targets use only the
                    // added-versus-requested split, with no device plural.
                    case 2:
                        // approve and add to account whitelist
                        if ( pagingInfo.added == 1 ) {
                            message = resourceProvider.getString(R.string.requests_web_row_approved_and_added_account_whitelist_added);
                        } else if ( pagingInfo.requested == 1  ) {
                            message = resourceProvider.getString(R.string.requests_web_row_approved_and_sent_account_whitelist_tech);
                        }
                        break;
                    case 3:
                        // add to account whitelist
                        if ( pagingInfo.added == 1 ) {
                            message = resourceProvider.getString(R.string.requests_web_row_added_account_whitelist_added);
                        } else if ( pagingInfo.requested == 1  ) {
                            message = resourceProvider.getString(R.string.requests_web_row_added_account_whitelist_tech);
                        }
                        break;
                    case 4:
                        // server user whitelist
                        if ( pagingInfo.added == 1 ) {
                            message = resourceProvider.getString(R.string.requests_web_row_approved_user_whitelist_added);
                        } else if ( pagingInfo.requested == 1  ) {
                            message = resourceProvider.getString(R.string.requests_web_row_approved_user_whitelist_tech);
                        }
                        break;
                    case 5:
                        // server connection whitelist
                        if ( pagingInfo.added == 1 ) {
                            message = resourceProvider.getString(R.string.requests_web_row_approved_connection_whitelist_added);
                        } else if ( pagingInfo.requested == 1  ) {
                            message = resourceProvider.getString(R.string.requests_web_row_approved_connection_whitelist_tech);
                        }
                        break;
                    case 6:
                        // category
                        if ( pagingInfo.added == 1 ) {
                            message = resourceProvider.getString(R.string.requests_web_row_approved_category_whitelist_added);
                        } else if ( pagingInfo.requested == 1  ) {
                            message = resourceProvider.getString(R.string.requests_web_row_approved_category_whitelist_tech);
                        }
                        break;
                    // Blacklisting gives fixed text whatever the counts.
                    case 7:
                        // deny and add to account blacklist
                        message = resourceProvider.getString(R.string.requests_web_row_deny_and_add_to_account_blacklist);
                        break;

                    // Deny and deny-with-prevention go through the shared web denial builder,
                    // which reads the origin's association and sub-code.
                    case 8:
                        // build the common parameter message for deny
                        message = buildWebDenialMessage(apiCallOrigin, resourceProvider, "deny");
                        break;

                    case 9:
                        // build the common parameter message for denyBlock
                        message = buildWebDenialMessage(apiCallOrigin, resourceProvider, "deny_and_prevent_requests");
                        break;

                    // Removal uses the technician-cancelled resource as plain text, with no
                    // prevention argument.
                    case 10:
                        // cancel
                        message = resourceProvider.getString(R.string.requests_web_row_technician_cancelled);
                        break;


                }

            }

        } else {
            // multiple
            switch ( bulkActionRequest.getAction() ) {
                // Several results: the all-added and all-requested tests need at least one
                // success, so an all-error batch reaches the error plural instead.
                case "add_to_company_whitelist":
                    if(pagingInfo.successful > 0 && pagingInfo.added == pagingInfo.successful) {
                        message = resourceProvider.getQuantityString(R.plurals.requests_web_row_approved_multiple_whitelist_added, pagingInfo.added, pagingInfo.added);
                    } else if ( pagingInfo.successful > 0 && pagingInfo.requested == pagingInfo.successful ) {
                        message = resourceProvider.getQuantityString(R.plurals.requests_web_row_approved_multiple_whitelist_tech, pagingInfo.requested, pagingInfo.requested );
                    } else {
                        if ( pagingInfo.errors == pagingInfo.total ) {
                            message = resourceProvider.getQuantityString(R.plurals.requests_web_row_added_multiple_whitelist_error, pagingInfo.errors, pagingInfo.errors);
                        } else {
                            // Mixed outcome: the successful count picks the plural form, followed
                            // by the successful, added and requested counts as arguments.
                            message = resourceProvider.getQuantityString(R.plurals.requests_web_row_added_multiple_whitelist_mixed, pagingInfo.successful,  pagingInfo.successful, pagingInfo.added, pagingInfo.requested );
                        }
                    }
                    break;

                // Same ladder with approve-and-add wording; the mixed case again passes
                // successful, added and requested.
                case "approve_and_add_to_company_whitelist":
                    if ( pagingInfo.successful > 0 && pagingInfo.added == pagingInfo.successful ) {
                        message = resourceProvider.getQuantityString(R.plurals.requests_web_row_approved_and_add_multiple_whitelist_added, pagingInfo.added , pagingInfo.added );
                    } else if ( pagingInfo.successful > 0 && pagingInfo.requested == pagingInfo.successful  ) {
                        message = resourceProvider.getQuantityString(R.plurals.requests_web_row_approved_and_sent_multiple_whitelist_tech , pagingInfo.requested , pagingInfo.requested);
                    } else {
                        if ( pagingInfo.errors == pagingInfo.total ) {
                            message = resourceProvider.getQuantityString(R.plurals.requests_web_row_not_approved_nor_sent_multiple_whitelist_error , pagingInfo.errors , pagingInfo.errors );
                        } else {
                            message = resourceProvider.getQuantityString(R.plurals.requests_web_row_approved_add_sent_multiple_whitelist_mixed, pagingInfo.successful , pagingInfo.successful , pagingInfo.added , pagingInfo.requested );
                        }
                    }
                    break;

                // When at least one item succeeded, the plural counts only removed items.
                case "deny":
                    if ( pagingInfo.errors == pagingInfo.total) {
                        // errors - total shot
                        message = resourceProvider.getQuantityString(R.plurals.requests_web_row_denied_multiple_error, pagingInfo.errors, pagingInfo.errors);
                    } else {
                        // error free (or possible error)
                        message = resourceProvider.getQuantityString(R.plurals.requests_web_row_denied_multiple, pagingInfo.removed, pagingInfo.removed );
                    }
                    break;

                // Only an error-free batch gives a message here; any error leaves the empty
                // string.
                case "deny_and_prevent_requests":
                    // The plural uses the total count, which equals the successful count once
                    // errors is 0.
                    if ( pagingInfo.errors == 0 ) {
                        // Unadorned - possibly partial
                        if ( apiCallOrigin.getSubCode().equals("tech") ) {
                            // The sub-code chooses between cancelled wording for a technician and
                            // denied wording for everyone else.
                            message = resourceProvider.getQuantityString(R.plurals.requests_web_row_cancelled_and_prevent_further_requests_multiple, pagingInfo.total, pagingInfo.total);
                        }
                        else {
                            message = resourceProvider.getQuantityString(R.plurals.requests_web_row_denied_and_prevent_further_requests_multiple, pagingInfo.total, pagingInfo.total);
                        }
                    }
                    break;
            }
        }

        // Multiple-result actions outside the four cases above return the empty string.
        return message;

    }

     /**
      * Tallies package results by status. Every entry adds to total; entries with an error add
      * only to errors, and the rest add to one status bucket, so total equals errors plus the five
      * buckets. Unlike countItems, no success count is derived.
      */
     public static StatusCounts countStatuses(PackageActionList packageActionList) {

        // initialise the returned value
        StatusCounts statusCounts = new StatusCounts();
        // Each counter is set explicitly, so the tally does not rely on how StatusCounts
        // initialises its fields.
        statusCounts.total = 0;
        statusCounts.approved = 0;
        statusCounts.unapproved = 0;
        statusCounts.requested = 0;
        statusCounts.none = 0;
        statusCounts.errors = 0;
        statusCounts.other = 0;

        // An empty list returns all zeros.
        if ( packageActionList.size() > 0 ) {
            for(PackageActionResult result : packageActionList) {
                statusCounts.total++;

                // An error takes precedence: that entry's action is never read.
                if ( result.getError() == null ) {

                    // Status strings are matched exactly; anything unlisted counts as other.
                    switch ( result.getAction() ) {
                        case "approved":
                            statusCounts.approved++;
                            break;
                        case "unapproved":
                            statusCounts.unapproved++;
                            break;
                        case "requested":
                            statusCounts.requested++;
                            break;
                        case "none":
                            statusCounts.none++;
                            break;
                        default:
                            statusCounts.other++;
                            break;
                    }
                }
                else {
                    // Errored entries are kept out of every status bucket.
                    statusCounts.errors++;
                }
            }
        }

        // For example, results approved, requested and one with an error give total 3, approved 1,
        // requested 1 and errors 1.
        return statusCounts;
    }

    /**
     * Shortcut that returns only the error tally of countStatuses.
     */
    public static int countFailedStatuses(PackageActionList packageActionList) {
        return countStatuses(packageActionList).errors;
    }

    /**
     * Shortcut that returns only the error tally of countItems.
     */
    public static int countFailedItems(ActionResultList actionResultList) {
        return countItems(actionResultList).errors;
    }

    /**
     * Builds the single-result denial text for media requests. The action decides whether the
     * "further requests prevented" sentence is passed as a format argument, and the origin's
     * association decides which whitelist the item is described as removed from. An unknown
     * association type yields an empty string.
     */
    private static String buildMediaDenialMessage(ApiCallOrigin apiCallOrigin, ResourceProvider resourceProvider, String action) {

        // define the common parameter message for deny
        boolean prevent = action.equalsIgnoreCase("deny_and_prevent_requests");
        // Without prevention an empty string is passed, so every template still receives its
        // argument.
        String prevention;
        // The check ignores case, so only the exact wording of the prevention action, in any
        // letter case, adds the sentence.
        if ( prevent ) {
            prevention = resourceProvider.getString(R.string.requests_media_additional_requests_for_this_will_be_prevented);
        } else {
            prevention = "";
        }

        String message;

        // No association means the request itself was denied; with one, the item is described as
        // removed from that kind of list.
        if ( apiCallOrigin.association == null ) {
            // denial of the request itself

            // are we being referrenced by the tech, or is it something else?
            if (apiCallOrigin.getSubCode().equals("tech")) {
                // Technician origins get cancelled wording and others get immediate-denial
                // wording; both receive the prevention text.
                message = resourceProvider.getFormattedString(R.string.requests_media_row_technician_cancelled, prevention);
            } else {
                message = resourceProvider.getFormattedString(R.string.requests_media_row_denied_immediate, prevention);
            }
        } else {
            // removal from a type of whitelist
            switch (apiCallOrigin.association.getType()) {

                // The multi-device template takes two arguments, the association's name followed
                // by the prevention text.
                case "devices":
                    message = resourceProvider.getFormattedString(R.string.requests_media_row_denied_and_removed_from_multiple_device_whitelists, apiCallOrigin.association.getName(), prevention);
                    break;

                // "machine" and "mobile" both mean a single device and share one template.
                case "machine":
                case "mobile":
                    message = resourceProvider.getFormattedString(R.string.requests_media_row_denied_and_removed_from_single_device_whitelist, prevention);
                    break;

                case "company":
                    message = resourceProvider.getFormattedString(R.string.requests_media_row_denied_and_removed_from_account_whitelist, prevention);
                    break;

                case "serveruser":
                    message = resourceProvider.getFormattedString(R.string.requests_media_row_denied_and_removed_from_server_user_whitelist, prevention);
                    break;

                case "serverconnection":
                    message = resourceProvider.getFormattedString(R.string.requests_media_row_denied_and_removed_from_server_connection_whitelist, prevention);
                    break;

                case "user":
                    message = resourceProvider.getFormattedString(R.string.requests_media_row_denied_and_removed_from_user_whitelist, prevention);
                    break;

                case "category":
                    message = resourceProvider.getFormattedString(R.string.requests_media_row_denied_and_removed_from_custom_category, prevention);
                    break;

                // Association types not listed here produce no message.
                default:
                    message = "";
                    break;
            }
        }

        // Always non-null: each path assigns a resource string or the empty string.
        return message;
    }

    /**
     * Tallies bulk action results. Every entry counts toward total; entries with an error count
     * only as errors, and the rest are sorted into added, requested, removed or other. The media
     * and web builders read these counts to choose their messages.
     */
    public static PagingInfo countItems(ActionResultList resultList) {
        // initailise the returned value
        PagingInfo pagingInfo = new PagingInfo();
        // Fields are reset explicitly so the result does not depend on how PagingInfo initialises
        // them.
        pagingInfo.total = 0;
        pagingInfo.added = 0;
        pagingInfo.requested = 0;
        pagingInfo.removed = 0;
        pagingInfo.successful = 0;
        pagingInfo.errors = 0;
        pagingInfo.other = 0;

        // perform the count
        if ( resultList.size() > 0 ) {
            // An empty list leaves every count at zero, and successful then becomes 0 as well.
            for(ActionResult result : resultList) {
                pagingInfo.total++;

                // An entry carrying an error is not inspected further.
                if ( result.getError() == null ) {

                    switch ( result.getAction() ) {
                        case "added":
                            pagingInfo.added++;
                            break;
                        case "requested":
                            pagingInfo.requested++;
                            break;
                        case "removed":
                            pagingInfo.removed++;
                            break;
                        // Unrecognised outcomes count as other, which still counts toward
                        // successful.
                        default:
                            pagingInfo.other++;
                            break;
                    }
                }
                else {
                    // Errors are counted once per entry, whatever the entry's action says.
                    pagingInfo.errors++;
                }
            }
        }

        // calculated - successes
        pagingInfo.successful = (pagingInfo.total) - (pagingInfo.errors);
        // successful is total minus errors, so it includes "other" outcomes. For example, 4
        // results with 1 error, 2 added and 1 other give successful 3, and the builders' test
        // "added == successful" fails.
        return pagingInfo;
    }

    /**
     * Web counterpart of buildMediaDenialMessage. It has the same prevention flag, the same
     * association switch and the same empty result for unknown association types, but draws on the
     * web string resources.
     */
    private static String buildWebDenialMessage(ApiCallOrigin apiCallOrigin, ResourceProvider resourceProvider, String action) {

        // define the common parameter message for deny
        boolean prevent = action.equalsIgnoreCase("deny_and_prevent_requests");
        // The empty string still fills the template's format argument when prevention is off.
        String prevention;
        if ( prevent ) {
            prevention = resourceProvider.getString(R.string.requests_web_additional_requests_for_this_will_be_prevented);
        } else {
            prevention = "";
        }

        String message;

        // A null association means the denial applies to the request itself rather than to a
        // whitelist entry.
        if ( apiCallOrigin.association == null ) {
            // denial of the request itself

            // are we being referrenced by the tech, or is it something else?
            if (apiCallOrigin.getSubCode().equals("tech")) {
                // Technician origins are described as cancelled; other origins as denied
                // immediately.
                message = resourceProvider.getFormattedString(R.string.requests_web_row_technician_cancelled, prevention);
            } else {
                message = resourceProvider.getFormattedString(R.string.requests_web_row_denied_immediate, prevention);
            }
        } else {
            // removal from a type of whitelist
            switch (apiCallOrigin.association.getType()) {

                // Only this template also takes the association name, placed before the prevention
                // text.
                case "devices":
                    message = resourceProvider.getFormattedString(R.string.requests_web_row_denied_and_removed_from_multiple_device_whitelists, apiCallOrigin.association.getName(), prevention);
                    break;

                case "machine":
                case "mobile":
                    message = resourceProvider.getFormattedString(R.string.requests_web_row_denied_and_removed_from_single_device_whitelist, prevention);
                    break;

                case "company":
                    message = resourceProvider.getFormattedString(R.string.requests_web_row_denied_and_removed_from_account_whitelist, prevention);
                    break;

                case "serveruser":
                    message = resourceProvider.getFormattedString(R.string.requests_web_row_denied_and_removed_from_server_user_whitelist, prevention);
                    break;

                case "serverconnection":
                    message = resourceProvider.getFormattedString(R.string.requests_web_row_denied_and_removed_from_server_connection_whitelist, prevention);
                    break;

                case "user":
                    message = resourceProvider.getFormattedString(R.string.requests_web_row_denied_and_removed_from_user_whitelist, prevention);
                    break;

                case "category":
                    message = resourceProvider.getFormattedString(R.string.requests_web_row_denied_and_removed_from_custom_category, prevention);
                    break;

                // Unlisted association types give an empty message.
                default:
                    message = "";
                    break;
            }
        }

        // Never null; it is either a resource string or the empty string.
        return message;
    }

    // Local Statics
    public static String formatApiError(String error, ResourceProvider resourceProvider) {
        // Keeps any leading code on the error text; use formatApiErrorText with true to drop it.
        return formatApiErrorText(error, resourceProvider, false);
    }

    /**
     * Maps an API error code to display text. It starts from the unknown-error resource and
     * replaces it with the entry from the error mapping array when the code is found. Whenever the
     * code is non-null, the chosen template is formatted with the code, and the result is logged
     * when the provider is the app's resource resolver. When trimLeadingCode is set, the first
     * seven characters are cut off.
     */
    public static String formatApiErrorText(String error, ResourceProvider resourceProvider, boolean trimLeadingCode) {

        // The unknown-error text is the default for a null or unmapped code.
        String text = resourceProvider.getString(R.string.api_error_code_unknown);
        // A new logger is created on every call; it is used only for the resolver case below.
        AppLogger logger = new AppLogger();

        // With a null error, the unknown text is returned without formatting.
        if ( error != null ) {
            // The error mapping array is looked up as a code-to-text map on every call.
            HashMap<String, String> strings = resourceProvider.getStringMap(R.array.api_error_mapping);
            // The null check on the map lets a provider without this mapping fall back to the
            // unknown text.
            if ( strings != null && strings.containsKey(error) ) {
                text = strings.get(error);
            }

            // A mapped key may hold a null value, and that null is not formatted.
            if ( text != null ) {
                // The code becomes the template's format argument, so both mapped texts and the
                // unknown text can embed the raw code; a template without a placeholder is
                // returned unchanged.
                text = String.format(text, error);
            }
        }

        // Only the app's own resolver triggers logging; other providers skip it.
        if ( resourceProvider instanceof AppResourceResolver) {
            // The text is logged at error level with the "logical" tag.
            logger.error(text, new String[]{"logical"});
        }
        // Trimming assumes the text has at least seven characters.
        if ( trimLeadingCode ) {
            text = text.substring(7);
        }

        // Returns the formatted text, or the raw mapped value when that value was null.
        return text;
    }
}
