/*
 * Holds one media approval request as a list row, built from defaults, from every field given (the
 * form the Parcel wrapper reads back) or from an API ApprovalRequest. The API constructor maps the
 * device OS and media type strings to enums, converts second timestamps to milliseconds and
 * derives hasMultipleDevices from the association type. Times are kept as epoch milliseconds, and
 * the DateTime getters and setters convert between UTC and local time through DateTimeHelper.
 * Fields are public and also have plain getters and setters, so either path can change the same
 * state.
 */
package com.drararo.streamline3admin.features.requests.media.common;

import com.drararo.streamline3admin.common.models.api.ApprovalRequest;
import com.drararo.streamline3admin.common.models.api.Association;
import com.drararo.streamline3admin.common.models.api.PushDevice;
import com.drararo.streamline3admin.common.utilities.DateTimeHelper;
import com.drararo.streamline3admin.common.utilities.RequiredFieldsChecker;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;

public class MediaCommonRowModel {
	//region ENUMS
	public enum DeviceType {
		/**
		 * Default in both the no-argument and the API constructor, and the value for any OS string
		 * that does not match.
		 */
		Android,
		Ios,
		Windows
	}

	/**
	 * Unknown stands for a null, empty or unrecognised media type string from the API.
	 */
	public enum MediaType {
		Vimeo,
		Youtube,
		Unknown
	}
	//endregion

	//region INSTANCE VARIABLES
	public int id;
	public String url;
	public String iconUrl;
	public String title;
	/**
	 * Derived from device.getOs() in the API constructor; it is not updated when device is
	 * replaced through setDevice.
	 */
	public DeviceType deviceType;
	public MediaType mediaType;
	public Association association;
	public PushDevice device;
	public String reason;
	/**
	 * Swipe and selection flags are list UI state, and the ApprovalRequest constructor always starts
	 * them false.
	 */
	public boolean swipedLeft;
	public boolean swipedRight;
	public boolean selected;
	/**
	 * Epoch milliseconds; the getters read them as a UTC DateTime.
	 */
	public long requestedUtcDateTimeMilliseconds;
	public long processedUtcDateTimeMilliseconds;
	public String type;
	public String status;
	public String processor;
	/**
	 * Derived from the association type in the API constructor; setAssociation does not recompute
	 * it.
	 */
	public boolean hasMultipleDevices;
	public boolean approveWarn;
	public String approveWarnMessage;
	/**
	 * Boxed so it can hold null, unlike the other flags; the Parcel wrapper keeps null distinct
	 * from false.
	 */
	public Boolean canRequestReview;
	public String referer;
	public String notes;
	public String description;
	//endregion

	//region CONSTRUCTORS
	public MediaCommonRowModel() {
		// Defaults use empty strings and new Association and PushDevice objects rather than null,
		// and canRequestReview starts true.
		id = 0;
		url = "";
		iconUrl = "";
		title = "";
		deviceType = DeviceType.Android;
		mediaType = MediaType.Unknown;
		association = new Association();
		device = new PushDevice();
		reason = "";
		swipedLeft = false;
		swipedRight = false;
		selected = false;
		// Two separate now() calls, so the two times can differ by the time elapsed between them.
		requestedUtcDateTimeMilliseconds = DateTime.now().getMillis();
		processedUtcDateTimeMilliseconds = DateTime.now().getMillis();
		type = "";
		status = "";
		processor = "";
		hasMultipleDevices = false;
		approveWarn = false;
		approveWarnMessage = "";
		canRequestReview = true;
		referer = "";
		notes = "";
		description = "";
	}

	public MediaCommonRowModel(int id, String url, String iconUrl, String title, DeviceType deviceType, MediaType mediaType, Association association, PushDevice device, String reason, boolean swipedLeft, boolean swipedRight, boolean selected, long requestedUtcDateTimeMilliseconds, long processedUtcDateTimeMilliseconds, String type, String status, String processor, boolean hasMultipleDevices, boolean approveWarn, String approveWarnMessage, Boolean canRequestReview, String referer, String notes, String description) {
		// Stores every argument as given, nulls included, with no defaults or conversion.
		this.id = id;
		this.url = url;
		this.iconUrl = iconUrl;
		this.title = title;
		this.deviceType = deviceType;
		this.mediaType = mediaType;
		this.association = association;
		this.device = device;
		this.reason = reason;
		this.swipedLeft = swipedLeft;
		this.swipedRight = swipedRight;
		this.selected = selected;
		this.requestedUtcDateTimeMilliseconds = requestedUtcDateTimeMilliseconds;
		this.processedUtcDateTimeMilliseconds = processedUtcDateTimeMilliseconds;
		this.type = type;
		this.status = status;
		this.processor = processor;
		this.hasMultipleDevices = hasMultipleDevices;
		this.approveWarn = approveWarn;
		this.approveWarnMessage = approveWarnMessage;
		this.canRequestReview = canRequestReview;
		this.referer = referer;
		this.notes = notes;
		this.description = description;
	}

	public MediaCommonRowModel(ApprovalRequest apiRequest) {
		id = apiRequest.getId();
		url = apiRequest.getUrl();
		// Only iconUrl gets an empty-string fallback; url, title and the other strings are copied
		// as they arrive, null included.
		iconUrl = apiRequest.getIconUrl() != null ? apiRequest.getIconUrl() : "";
		title = apiRequest.getTitle();

		deviceType = DeviceType.Android;
		// The OS is read only when RequiredFieldsChecker accepts the device; the string switch is
		// case-sensitive, so values such as "android" or "IOS" leave Android in place.
		if (RequiredFieldsChecker.areRequiredFieldsPresent(apiRequest.getDevice())) {
			switch (apiRequest.getDevice().getOs()) {
				case "ios":
					deviceType = DeviceType.Ios;
					break;
				case "windows":
					deviceType = DeviceType.Windows;
					break;
			}
		}

		mediaType = MediaType.Unknown;
		// The null and empty check runs before the switch; an unmatched value such as "Vimeo" with
		// a capital letter stays Unknown.
		if (apiRequest.getMediaType() != null && !apiRequest.getMediaType().isEmpty()) {
			switch (apiRequest.getMediaType()) {
				case "vimeo":
					mediaType = MediaType.Vimeo;
					break;
				case "youtube":
					mediaType = MediaType.Youtube;
					break;
			}
		}

		association = apiRequest.getAssociation();
		device = apiRequest.getDevice();
		reason = apiRequest.getReason();
		swipedLeft = false;
		swipedRight = false;
		selected = false;
		// the API delivers seconds
		requestedUtcDateTimeMilliseconds = apiRequest.getRequested() * 1000L;
		// For example, 1,500,000,000 s becomes 1,500,000,000,000 ms; the L suffix makes the
		// product long even if the getter returns int, where int arithmetic would overflow.
		processedUtcDateTimeMilliseconds = apiRequest.getProcessed() * 1000L;
		type = apiRequest.getType();
		status = apiRequest.getStatus();
		processor = apiRequest.getProcessor();

		hasMultipleDevices = false;
		// Only the exact string "devices" sets the flag; a null or any other association type
		// leaves it false.
		if (association.getType() != null) hasMultipleDevices = association.getType().equals("devices");

		approveWarn = apiRequest.getApproveWarn();
		approveWarnMessage = apiRequest.getApproveWarnMessage();
		canRequestReview = apiRequest.getCanRequestReview();

		referer = apiRequest.getReferer();

		notes = apiRequest.getNotes();

		description = apiRequest.getDescription();
	}
	//endregion

	//region GETTERS
	public String getApproveWarnMessage() {
		return approveWarnMessage;
	}

	public Association getAssociation() {
		return association;
	}

	public Boolean getCanRequestReview() {
		return canRequestReview;
	}

	public String getDescription() {
		return description;
	}

	public PushDevice getDevice() {
		return device;
	}

	public DeviceType getDeviceType() {
		return deviceType;
	}

	public String getIconUrl() {
		return iconUrl;
	}

	public int getId() {
		return id;
	}

	public MediaType getMediaType() {
		return mediaType;
	}

	public String getNotes() {
		return notes;
	}

	/**
	 * Builds the UTC DateTime from the stored milliseconds, then lets DateTimeHelper shift it to
	 * local time.
	 */
	public DateTime getProcessedLocalDateTime() {
		return DateTimeHelper.toLocalDateTime(getProcessedUtcDateTime());
	}

	public DateTime getProcessedUtcDateTime() {
		// The same instant as the stored milliseconds, with the zone pinned to UTC.
		return new DateTime(processedUtcDateTimeMilliseconds, DateTimeZone.UTC);
	}

	public long getProcessedUtcDateTimeMilliseconds() {
		return processedUtcDateTimeMilliseconds;
	}

	public String getProcessor() {
		return processor;
	}

	public String getReason() {
		return reason;
	}

	public String getReferer() {
		return referer;
	}

	public DateTime getRequestedLocalDateTime() {
		return DateTimeHelper.toLocalDateTime(getRequestedUtcDateTime());
	}

	public DateTime getRequestedUtcDateTime() {
		return new DateTime(requestedUtcDateTimeMilliseconds, DateTimeZone.UTC);
	}

	public long getRequestedUtcDateTimeMilliseconds() {
		return requestedUtcDateTimeMilliseconds;
	}

	public String getStatus() {
		return status;
	}

	public String getTitle() {
		return title;
	}

	public String getType() {
		return type;
	}

	public String getUrl() {
		return url;
	}

	public boolean hasMultipleDevices() {
		return hasMultipleDevices;
	}

	public boolean isApproveWarn() {
		return approveWarn;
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
	//endregion

	//region SETTERS
	public void setApproveWarn(boolean approveWarn) {
		this.approveWarn = approveWarn;
	}

	public void setApproveWarnMessage(String approveWarnMessage) {
		this.approveWarnMessage = approveWarnMessage;
	}

	public void setAssociation(Association association) {
		this.association = association;
	}

	public void setCanRequestReview(Boolean canRequestReview) {
		this.canRequestReview = canRequestReview;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public void setDevice(PushDevice device) {
		this.device = device;
	}

	public void setDeviceType(DeviceType deviceType) {
		this.deviceType = deviceType;
	}

	public void setHasMultipleDevices(boolean hasMultipleDevices) {
		this.hasMultipleDevices = hasMultipleDevices;
	}

	public void setIconUrl(String iconUrl) {
		this.iconUrl = iconUrl;
	}

	public void setId(int id) {
		this.id = id;
	}

	public void setMediaType(MediaType mediaType) {
		this.mediaType = mediaType;
	}

	public void setNotes(String notes) {
		this.notes = notes;
	}

	/**
	 * Converts to UTC through DateTimeHelper and keeps only the resulting instant; the zone of the
	 * argument is not stored.
	 */
	public void setProcessedLocalDateTime(DateTime processedLocalDateTime) {
		setProcessedUtcDateTime(DateTimeHelper.toUtcDateTime(processedLocalDateTime));
	}

	public void setProcessedUtcDateTime(DateTime processedUtcDateTime) {
		// getMillis is the same for any zone, so only the instant of the argument matters here.
		processedUtcDateTimeMilliseconds = processedUtcDateTime.getMillis();
	}

	public void setProcessedUtcDateTimeMilliseconds(long processedUtcDateTimeMilliseconds) {
		this.processedUtcDateTimeMilliseconds = processedUtcDateTimeMilliseconds;
	}

	public void setProcessor(String processor) {
		this.processor = processor;
	}

	public void setReason(String reason) {
		this.reason = reason;
	}

	public void setReferer(String referer) {
		this.referer = referer;
	}

	/**
	 * Same path as the processed setter: converted to UTC, then stored as milliseconds.
	 */
	public void setRequestedLocalDateTime(DateTime requestedLocalDateTime) {
		setRequestedUtcDateTime(DateTimeHelper.toUtcDateTime(requestedLocalDateTime));
	}

	public void setRequestedUtcDateTime(DateTime requestedUtcDateTime) {
		requestedUtcDateTimeMilliseconds = requestedUtcDateTime.getMillis();
	}

	public void setRequestedUtcDateTimeMilliseconds(long requestedUtcDateTimeMilliseconds) {
		this.requestedUtcDateTimeMilliseconds = requestedUtcDateTimeMilliseconds;
	}

	public void setSelected(boolean selected) {
		this.selected = selected;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	/**
	 * Nothing here keeps swipedLeft and swipedRight exclusive; setting one leaves the other
	 * unchanged.
	 */
	public void setSwipedLeft(boolean swipedLeft) {
		this.swipedLeft = swipedLeft;
	}

	public void setSwipedRight(boolean swipedRight) {
		this.swipedRight = swipedRight;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setType(String type) {
		this.type = type;
	}

	public void setUrl(String url) {
		this.url = url;
	}
	//endregion
}
