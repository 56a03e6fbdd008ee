/*
 * Carries an AccessPermissionsModelState across an Android Parcel using Parceler's wrapper
 * contract. write emits an identity int and then the 26 flags as 1 or 0 ints, and read consumes
 * them in the same order and rebuilds the object through its all-arguments constructor. An
 * IdentityCollection shared by one read or write pass maps identities to instances, so an instance
 * met twice in that pass is written in full once and afterwards only as its identity. CREATOR and
 * writeToParcel are the Android entry points; each starts a fresh registry before delegating to
 * read or write.
 */
package com.drararo.streamline3admin.common.models.access;

import android.os.Parcel;
import android.os.Parcelable;
import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;


/**
 * Parcel Proxy: ${com.drararo.streamline3admin.common.models.access.AccessPermissionsModelState}
 */
public class AccessPermissionsModelState$$Parcelable implements Parcelable, ParcelWrapper<AccessPermissionsModelState>
{

    /**
     * Android finds this static field by name when unparceling; createFromParcel reads with a new,
     * empty registry, so identities from earlier parcels never carry over.
     */
    public static final Creator<AccessPermissionsModelState$$Parcelable> CREATOR = new Creator<AccessPermissionsModelState$$Parcelable>()
    {

        @Override
        public AccessPermissionsModelState$$Parcelable createFromParcel(Parcel parcel)
        {
            return new AccessPermissionsModelState$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public AccessPermissionsModelState$$Parcelable[] newArray(int size)
        {
            return new AccessPermissionsModelState$$Parcelable[size];
        }
    };
    private AccessPermissionsModelState modelState;

    public AccessPermissionsModelState$$Parcelable(AccessPermissionsModelState modelState)
    {
        this.modelState = modelState;
    }

    /**
     * Rebuilds one model from the parcel's current position, advancing it by one int for a known
     * identity or by 27 ints (identity plus 26 flags) for a new one.
     */
    public static AccessPermissionsModelState read(Parcel parcel, IdentityCollection registry)
    {
        int identity = parcel.readInt();
        // An identity already in the registry means the writer emitted only that int, so the
        // stored instance is returned and no flag ints are read.
        if (registry.containsKey(identity))
        {
            // A reserved but unfilled key means the object is still being built higher up the call
            // chain, so a reference back to it cannot be resolved and reading stops with an
            // exception.
            if (registry.isReserved(identity))
            {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (AccessPermissionsModelState) registry.get(identity);
        }
        // The key is reserved before any field is read, so a nested reference to this object would
        // be caught by the check above.
        int key = registry.reserve();
        AccessPermissionsModelState modelState = null;
        // Each flag is one int, and only exactly 1 becomes true; 0, 2 or -1 all read as false. The
        // 26 reads must stay in write's order: ints 1 then 0 give allowSafeSearchAuthorization
        // true and allowAdministratorElevation false, and dropping one read would shift every
        // later flag.
        boolean allowSafeSearchAuthorization = (parcel.readInt() == 1) ? true : false;
        boolean allowAdministratorElevation = (parcel.readInt() == 1) ? true : false;
        boolean allowSocialMedia = (parcel.readInt() == 1) ? true : false;
        boolean allowBetaReleaseAccess = (parcel.readInt() == 1) ? true : false;
        boolean allowUserCreation = (parcel.readInt() == 1) ? true : false;
        boolean allowUserDeactivation = (parcel.readInt() == 1) ? true : false;
        boolean allowUserReactivation = (parcel.readInt() == 1) ? true : false;
        boolean processWebsiteRequests = (parcel.readInt() == 1) ? true : false;
        boolean processMediaRequests = (parcel.readInt() == 1) ? true : false;
        boolean processMobileAppRequests = (parcel.readInt() == 1) ? true : false;
        boolean manageNotifications = (parcel.readInt() == 1) ? true : false;
        boolean manageAccount = (parcel.readInt() == 1) ? true : false;
        boolean manageUsers = (parcel.readInt() == 1) ? true : false;
        boolean manageDevices = (parcel.readInt() == 1) ? true : false;
        boolean allowMachineConfig = (parcel.readInt() == 1) ? true : false;
        boolean allowMachineApps = (parcel.readInt() == 1) ? true : false;
        boolean allowMobileConfig = (parcel.readInt() == 1) ? true : false;
        boolean allowMobilePasswordReset = (parcel.readInt() == 1) ? true : false;
        boolean manageServerUsers = (parcel.readInt() == 1) ? true : false;
        boolean allowInternetReportAccess = (parcel.readInt() == 1) ? true : false;
        boolean allowScreenCaptureAccess = (parcel.readInt() == 1) ? true : false;
        boolean allowMobileSimCardsAccess = (parcel.readInt() == 1) ? true : false;
        boolean allowFeedback = (parcel.readInt() == 1) ? true : false;
        boolean allowEnableEmailReports = (parcel.readInt() == 1) ? true : false;
        boolean allowEnableEmptyEmailReports = (parcel.readInt() == 1) ? true : false;
        boolean showTermsOfUse = (parcel.readInt() == 1) ? true : false;
        // Argument order must match the constructor's parameter list exactly, since all values are
        // plain booleans and a swapped pair would still compile.
        modelState = new AccessPermissionsModelState(allowSafeSearchAuthorization, allowAdministratorElevation, allowSocialMedia, allowBetaReleaseAccess, allowUserCreation, allowUserDeactivation, allowUserReactivation, processWebsiteRequests, processMediaRequests, processMobileAppRequests, manageNotifications, manageAccount, manageUsers, manageDevices, allowMachineConfig, allowMachineApps, allowMobileConfig, allowMobilePasswordReset, manageServerUsers, allowInternetReportAccess, allowScreenCaptureAccess, allowMobileSimCardsAccess, allowFeedback, allowEnableEmailReports, allowEnableEmptyEmailReports, showTermsOfUse);
        // Registering under both the reserved key and the parcel's identity lets later references
        // carrying that identity return this same instance.
        registry.put(key, modelState);
        registry.put(identity, modelState);
        return modelState;
    }

    /**
     * Appends one model to the parcel, sharing the registry with any other objects written in the
     * same pass.
     */
    public static void write(AccessPermissionsModelState modelState, Parcel parcel, int flags, IdentityCollection registry)
    {
        // -1 means this instance has not been written yet with this registry; otherwise only its
        // identity is written and the reader returns the instance it already built.
        int identity = registry.getKey(modelState);
        if (identity != -1)
        {
            parcel.writeInt(identity);
        } else
        {
            // put assigns and returns the new identity, which goes first so read can register it
            // before decoding the flags that follow.
            parcel.writeInt(registry.put(modelState));
            // Flags map true to 1 and false to 0 in the same order as read; a new flag must be
            // added at the same position here, in read and in the constructor.
            parcel.writeInt(modelState.allowSafeSearchAuthorization ? 1 : 0);
            parcel.writeInt(modelState.allowAdministratorElevation ? 1 : 0);
            parcel.writeInt(modelState.allowSocialMedia ? 1 : 0);
            parcel.writeInt(modelState.allowBetaReleaseAccess ? 1 : 0);
            parcel.writeInt(modelState.allowUserCreation ? 1 : 0);
            parcel.writeInt(modelState.allowUserDeactivation ? 1 : 0);
            parcel.writeInt(modelState.allowUserReactivation ? 1 : 0);
            parcel.writeInt(modelState.processWebsiteRequests ? 1 : 0);
            parcel.writeInt(modelState.processMediaRequests ? 1 : 0);
            parcel.writeInt(modelState.processMobileAppRequests ? 1 : 0);
            parcel.writeInt(modelState.manageNotifications ? 1 : 0);
            parcel.writeInt(modelState.manageAccount ? 1 : 0);
            parcel.writeInt(modelState.manageUsers ? 1 : 0);
            parcel.writeInt(modelState.manageDevices ? 1 : 0);
            parcel.writeInt(modelState.allowMachineConfig ? 1 : 0);
            parcel.writeInt(modelState.allowMachineApps ? 1 : 0);
            parcel.writeInt(modelState.allowMobileConfig ? 1 : 0);
            parcel.writeInt(modelState.allowMobilePasswordReset ? 1 : 0);
            parcel.writeInt(modelState.manageServerUsers ? 1 : 0);
            parcel.writeInt(modelState.allowInternetReportAccess ? 1 : 0);
            parcel.writeInt(modelState.allowScreenCaptureAccess ? 1 : 0);
            parcel.writeInt(modelState.allowMobileSimCardsAccess ? 1 : 0);
            parcel.writeInt(modelState.allowFeedback ? 1 : 0);
            parcel.writeInt(modelState.allowEnableEmailReports ? 1 : 0);
            parcel.writeInt(modelState.allowEnableEmptyEmailReports ? 1 : 0);
            parcel.writeInt(modelState.showTermsOfUse ? 1 : 0);
        }
    }

    /**
     * Zero tells Android the parcel holds no special objects such as file descriptors.
     */
    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public AccessPermissionsModelState getParcel()
    {
        return modelState;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        // A new registry per call limits identity sharing to this single write.
        write(modelState, dest, flags, new IdentityCollection());
    }
}
