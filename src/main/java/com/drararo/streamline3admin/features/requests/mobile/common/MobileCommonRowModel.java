/*
 * Holds one mobile app request row: app and vendor details, who requested and processed it,
 * timestamps and status flags. It is built from an API AppRequestItem, from the full constructor
 * that the parcel wrapper uses, or from defaults plus setters. Times are stored as UTC epoch
 * milliseconds, and DateTimeHelper converts between those and local DateTimes. Play Store rows can
 * also produce a store link from their package name.
 */
package com.drararo.streamline3admin.features.requests.mobile.common;

import com.drararo.streamline3admin.common.models.api.AppRequestItem;
import com.drararo.streamline3admin.common.utilities.DateTimeHelper;
import com.drararo.streamline3admin.common.utilities.LabelFormatter;
import com.drararo.streamline3admin.common.utilities.ValueChecks;

import java.net.URLEncoder;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;

public class MobileCommonRowModel
{
    /**
     * getGooglePlayStoreUrl appends the URL-encoded package name to this prefix.
     */
    public static final String GOOGLE_PLAY_STORE_PREFIX = "https://play.google.com/store/apps/details?id=";

    /**
     * isGooglePlayStoreSource compares source to this value exactly and case-sensitively.
     */
    public static final String GOOGLE_PLAY_STORE_SOURCE = "Play Store";

    /**
     * Parcels store constants by name, so renaming one makes parcels written under the old name
     * fail to read.
     */
    public enum MobileCommonRowType {Approval, Request, Review}

    /**
     * The defaults are type Request and empty strings, but the constructors and setters can still
     * store null in any of these fields.
     */
    public MobileCommonRowType type = MobileCommonRowType.Request;
    public String source = "";
    public String packageName = "";
    public String title = "";
    public String iconUrl = "";
    public String status = "";
    public String requester = "";
    public String processor = "";
    public String version = "";
    public String vendor = "";
    public String vendorUrl = "";
    public String reason = "";
    public String rating = "";
    public String pricing = "";
    public String classification = "";
    public String classificationUrl = "";
    public String description = "";
    /**
     * Each timestamp defaults to the moment the object is built. Each initializer calls
     * DateTime.now() separately, so the two values may differ slightly.
     */
    public long requestedUtcDateTimeMilliseconds = DateTime.now().getMillis();
    public long processedUtcDateTimeMilliseconds = DateTime.now().getMillis();

    /**
     * These Booleans and the Integer are boxed and may become null through the constructors or
     * setters. The parcel wrapper encodes that null with a flag.
     */
    public Integer installCount = 0;
    public Boolean approveWarn = false;
    public Boolean preInstalled = false;
    public Boolean canRequestReview = false;
    public Boolean canAutoAssign = false;
    /**
     * These primitive flags are never null. The AppRequestItem constructor resets all three to
     * false.
     */
    public boolean swipedLeft = false;
    public boolean swipedRight = false;
    public boolean selected = false;

    /**
     * These have no initializer and no constructor sets them, so they stay null until setRequested
     * or setProcessed is called. They are separate from the millisecond timestamps.
     */
    public Integer requested;
    public Integer processed;

    public MobileCommonRowModel()
    {
        // Defaults come from the field initializers.
    }

    /**
     * Assigns every field except requested and processed, exactly as given, including nulls. The
     * parcel wrapper's read method rebuilds models through this constructor.
     */
    public MobileCommonRowModel(String source,
                                String packageName,
                                String title,
                                String iconUrl,
                                String requester,
                                String version,
                                String vendor,
                                String vendorUrl,
                                String rating,
                                String pricing,
                                String classification,
                                String classificationUrl,
                                Integer installCount,
                                Boolean approveWarn,
                                boolean swipedLeft,
                                boolean swipedRight,
                                boolean selected,
                                long requestedUtcDateTimeMilliseconds,
                                long processedUtcDateTimeMilliseconds,
                                MobileCommonRowType type,
                                String status,
                                String processor,
                                String reason,
                                Boolean preInstalled,
                                Boolean canRequestReview,
                                Boolean canAutoAssign,
                                String description)
    {
        this.type = type;
        this.source = source;
        this.packageName = packageName;
        this.title = title;
        this.iconUrl = iconUrl;
        this.status = status;
        this.requester = requester;
        this.processor = processor;
        this.reason = reason;
        this.version = version;
        this.vendor = vendor;
        this.vendorUrl = vendorUrl;
        this.rating = rating;
        this.pricing = pricing;
        this.classification = classification;
        this.classificationUrl = classificationUrl;
        this.installCount = installCount;
        this.approveWarn = approveWarn;
        this.preInstalled = preInstalled;
        this.canRequestReview = canRequestReview;
        this.canAutoAssign = canAutoAssign;
        this.swipedLeft = swipedLeft;
        this.swipedRight = swipedRight;
        this.selected = selected;
        this.requestedUtcDateTimeMilliseconds = requestedUtcDateTimeMilliseconds;
        this.processedUtcDateTimeMilliseconds = processedUtcDateTimeMilliseconds;
        this.description = description;
    }

    public MobileCommonRowModel(AppRequestItem appRequestItem)
    {
        source = appRequestItem.getSource();
        packageName = appRequestItem.getPackageName();
        title = appRequestItem.getTitle();
        iconUrl = appRequestItem.getIconUrl();
        status = appRequestItem.getStatus();
        // API times are in seconds. Multiplying by 1000L forces long arithmetic, so 1600000000
        // becomes 1600000000000 ms without int overflow.
        requestedUtcDateTimeMilliseconds = appRequestItem.getRequested() * 1000L;
        requester = appRequestItem.getRequester();
        processedUtcDateTimeMilliseconds = appRequestItem.getProcessed() * 1000L;
        processor = appRequestItem.getProcessor();
        reason = appRequestItem.getReason();
        version = appRequestItem.getVersion();
        vendor = appRequestItem.getVendor();
        vendorUrl = appRequestItem.getVendorUrl();
        rating = appRequestItem.getRating();
        pricing = appRequestItem.getPricing();
        classification = appRequestItem.getClassification();
        classificationUrl = appRequestItem.getClassificationUrl();
        installCount = appRequestItem.getInstallCount();
        // A null approveWarn from the API becomes false. The other Boolean fields below are copied
        // as-is and may be null.
        approveWarn = Boolean.TRUE.equals(appRequestItem.getApproveWarn());
        preInstalled = appRequestItem.isPreinstalled();
        canRequestReview = appRequestItem.getCanRequestReview();
        canAutoAssign = appRequestItem.getCanAutoAssign();
        description = appRequestItem.getDescription();
        swipedLeft = false;
        swipedRight = false;
        selected = false;

        // Only the exact lowercase strings "approval", "request" and "review" change the type. A
        // blank or unrecognized value leaves the field default of Request. At most one of the
        // three checks can match.
        if(ValueChecks.isNotBlank(appRequestItem.getType()) && appRequestItem.getType().equals("approval"))
        {
            type = MobileCommonRowType.Approval;
        }
        if(ValueChecks.isNotBlank(appRequestItem.getType()) && appRequestItem.getType().equals("request"))
        {
            type = MobileCommonRowType.Request;
        }
        if(ValueChecks.isNotBlank(appRequestItem.getType()) && appRequestItem.getType().equals("review"))
        {
            type = MobileCommonRowType.Review;
        }
    }

    public Boolean getApproveWarn() {
        return approveWarn;
    }

    public Boolean getCanAutoAssign() {
        return canAutoAssign;
    }

    public Boolean getCanRequestReview() {
        return canRequestReview;
    }

    public String getClassification() {
        return classification;
    }

    public String getClassificationUrl() {
        return classificationUrl;
    }

    public String getDescription() {
        return description;
    }

    /**
     * Returns an empty string unless the source is the Play Store and packageName is not blank.
     * For example, "com.example.app" yields the prefix followed by "com.example.app", since URL
     * encoding leaves letters and dots unchanged. If encoding throws, the exception is caught and
     * the empty string is returned.
     */
    public String getGooglePlayStoreUrl()
    {
        String result = "";

        if(isGooglePlayStoreSource())
        {
            if(!LabelFormatter.isBlank(packageName))
            {
                try
                {
                    result = GOOGLE_PLAY_STORE_PREFIX + URLEncoder.encode(packageName, "UTF-8");
                }
                catch(Exception ex)
                {
                    // no-op
                }
            }
        }

        return result;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public Integer getInstallCount() {
        return installCount;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getPricing() {
        return pricing;
    }

    public Integer getProcessed() {
        return processed;
    }

    /**
     * Converts the stored UTC instant to local time through DateTimeHelper on every call.
     */
    public DateTime getProcessedLocalDateTime() {
        return DateTimeHelper.toLocal(getProcessedUtcDateTime());
    }

    /**
     * Builds a new UTC DateTime from the stored milliseconds each time it is called.
     */
    public DateTime getProcessedUtcDateTime() {
        return new DateTime(processedUtcDateTimeMilliseconds, DateTimeZone.UTC);
    }

    public long getProcessedUtcDateTimeMilliseconds() {
        return processedUtcDateTimeMilliseconds;
    }

    public String getProcessor() {
        return processor;
    }

    public String getRating() {
        return rating;
    }

    public String getReason() {
        return reason;
    }

    public Integer getRequested() {
        return requested;
    }

    /**
     * Same conversion as getProcessedLocalDateTime, applied to the requested timestamp.
     */
    public DateTime getRequestedLocalDateTime() {
        return DateTimeHelper.toLocal(getRequestedUtcDateTime());
    }

    public DateTime getRequestedUtcDateTime() {
        return new DateTime(requestedUtcDateTimeMilliseconds, DateTimeZone.UTC);
    }

    public long getRequestedUtcDateTimeMilliseconds() {
        return requestedUtcDateTimeMilliseconds;
    }

    public String getRequester() {
        return requester;
    }

    public String getSource() {
        return source;
    }

    public String getStatus() {
        return status;
    }

    public String getTitle() {
        return title;
    }

    public MobileCommonRowType getType() {
        return type;
    }

    public String getVendor() {
        return vendor;
    }

    public String getVendorUrl() {
        return vendorUrl;
    }

    public String getVersion() {
        return version;
    }

    /**
     * Requires a non-null source. Any value that is not exactly "Play Store", such as "play
     * store", returns false.
     */
    public boolean isGooglePlayStoreSource()
    {
        return source.equals(GOOGLE_PLAY_STORE_SOURCE);
    }

    public Boolean isPreInstalled() {
        return preInstalled;
    }

    public boolean isSelected() {
        return selected;
    }

    public boolean isSwipedLeft() {
        return swipedLeft;
    }

    public boolean isSwipedRight() {
        return swipedRight;
    }

    /**
     * Takes a primitive, so this setter can never store null, unlike the other Boolean setters.
     */
    public void setApproveWarn(boolean approveWarn) {
        this.approveWarn = approveWarn;
    }

    public void setCanAutoAssign(Boolean canAutoAssign) {
        this.canAutoAssign = canAutoAssign;
    }

    public void setCanRequestReview(Boolean canRequestReview) {
        this.canRequestReview = canRequestReview;
    }

    public void setClassification(String classification) {
        this.classification = classification;
    }

    public void setClassificationUrl(String classificationUrl) {
        this.classificationUrl = classificationUrl;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public void setInstallCount(Integer installCount) {
        this.installCount = installCount;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setPreInstalled(Boolean preInstalled) {
        this.preInstalled = preInstalled;
    }

    public void setPricing(String pricing) {
        this.pricing = pricing;
    }

    public void setProcessed(Integer processed) {
        this.processed = processed;
    }

    /**
     * Converts the local time to UTC and keeps only its milliseconds. The instant is preserved,
     * but the zone is not stored.
     */
    public void setProcessedLocalDateTime(DateTime processedLocalDateTime) {
        setProcessedUtcDateTime(DateTimeHelper.toUtc(processedLocalDateTime));
    }

    /**
     * Expects a non-null DateTime. Only its epoch milliseconds are stored, so any zone is
     * accepted.
     */
    public void setProcessedUtcDateTime(DateTime processedUtcDateTime) {
        processedUtcDateTimeMilliseconds = processedUtcDateTime.getMillis();
    }

    public void setProcessedUtcDateTimeMilliseconds(long processedUtcDateTimeMilliseconds) {
        this.processedUtcDateTimeMilliseconds = processedUtcDateTimeMilliseconds;
    }

    public void setProcessor(String processor) {
        this.processor = processor;
    }

    public void setRating(String rating) {
        this.rating = rating;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setRequested(Integer requested) {
        this.requested = requested;
    }

    /**
     * Same as setProcessedLocalDateTime, applied to the requested timestamp.
     */
    public void setRequestedLocalDateTime(DateTime requestedLocalDateTime) {
        setRequestedUtcDateTime(DateTimeHelper.toUtc(requestedLocalDateTime));
    }

    public void setRequestedUtcDateTime(DateTime requestedUtcDateTime) {
        requestedUtcDateTimeMilliseconds = requestedUtcDateTime.getMillis();
    }

    public void setRequestedUtcDateTimeMilliseconds(long requestedUtcDateTimeMilliseconds) {
        this.requestedUtcDateTimeMilliseconds = requestedUtcDateTimeMilliseconds;
    }

    public void setRequester(String requester) {
        this.requester = requester;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    /**
     * Changing source also changes isGooglePlayStoreSource and whether getGooglePlayStoreUrl
     * returns a link.
     */
    public void setSource(String source) {
        this.source = source;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setSwipedLeft(boolean swipedLeft) {
        this.swipedLeft = swipedLeft;
    }

    public void setSwipedRight(boolean swipedRight) {
        this.swipedRight = swipedRight;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * null is accepted here; the parcel wrapper writes it as a null name and reads it back as
     * null.
     */
    public void setType(MobileCommonRowType type) {
        this.type = type;
    }

    public void setVendor(String vendor) {
        this.vendor = vendor;
    }

    public void setVendorUrl(String vendorUrl) {
        this.vendorUrl = vendorUrl;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
