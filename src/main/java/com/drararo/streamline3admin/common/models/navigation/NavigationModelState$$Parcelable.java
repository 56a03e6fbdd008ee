/*
 * Writes a NavigationModelState into an Android Parcel and rebuilds it from one, with the same
 * identity-numbered Parceler scheme as the base wrapper. The six extra titles are written right
 * after dashboardMenuTitle, before settingsMenuTitle, so this layout differs from
 * BaseNavigationModelState$$Parcelable and neither wrapper can read the other's parcel. read
 * follows write field by field and then calls NavigationModelState's full constructor, whose
 * parameters use the same interleaved order. The nested AccessPermissionsModelState and Agreements
 * wrappers share one IdentityCollection, so repeated objects are written once and restored as a
 * single shared instance.
 */
package com.drararo.streamline3admin.common.models.navigation;

import android.os.Parcel;
import android.os.Parcelable;

import com.drararo.streamline3admin.common.models.access.AccessPermissionsModelState;
import com.drararo.streamline3admin.common.models.access.AccessPermissionsModelState$$Parcelable;
import com.drararo.streamline3admin.common.models.api.Agreements;
import com.drararo.streamline3admin.common.models.api.Agreements$$Parcelable;
import com.drararo.streamline3admin.common.models.api.MenuItemListParcelizer;
import com.drararo.streamline3admin.common.views.MenuItemDefinition;

import java.util.ArrayList;

@SuppressWarnings("unchecked")
public class NavigationModelState$$Parcelable
    implements android.os.Parcelable,
        org.parceler.ParcelWrapper<com.drararo.streamline3admin.common.models.navigation.NavigationModelState>
{

    /**
     * The wrapped state. The constructor sets it and getParcel returns it unchanged.
     */
    private com.drararo.streamline3admin.common.models.navigation.NavigationModelState model;

    public NavigationModelState$$Parcelable(com.drararo.streamline3admin.common.models.navigation.NavigationModelState model) {
        this.model = model;
    }

    @Override
    public com.drararo.streamline3admin.common.models.navigation.NavigationModelState getParcel() {
        return model;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Starts a fresh identity map, so repeated objects are detected only within this parcel.
        write(model, parcel, flags, new org.parceler.IdentityCollection());
    }

	
	/**
	 * flags and identityMap are handed down to the nested writers, so their identities share this
	 * object's numbering.
	 */
	public static void write(com.drararo.streamline3admin.common.models.navigation.NavigationModelState instance, Parcel parcel, int flags, org.parceler.IdentityCollection identityMap) {
	    
	    // -1 means this instance hasn't been written to this parcel yet.
	    int identity = identityMap.getKey(instance);
	    
	    if (identity != -1) {
	        // A repeat sends only its identity number. read then returns the instance it already
	        // built and reads no fields.
	        parcel.writeInt(identity);
	    } else {
	        // The identity returned by put comes first, so read can store the rebuilt object under
	        // the same number.
	        parcel.writeInt(identityMap.put(instance));
	        parcel.writeString(instance.companyName);
	        parcel.writeInt(instance.userId);
	        parcel.writeString(instance.userName);
	        parcel.writeString(instance.userFullName);
	        parcel.writeString(instance.dashboardMenuTitle);
	        // The six extra titles start here, between dashboardMenuTitle and settingsMenuTitle.
	        // read expects them at the same positions.
	        parcel.writeString(instance.devicesMenuTitle);
	        parcel.writeString(instance.requestsMenuTitle);
	        parcel.writeString(instance.webRequestsMenuTitle);
	        parcel.writeString(instance.mediaRequestsMenuTitle);
	        parcel.writeString(instance.mobileRequestsMenuTitle);
	        parcel.writeString(instance.usersMenuTitle);
	        parcel.writeString(instance.settingsMenuTitle);
	        parcel.writeString(instance.feedbackMenuTitle);
	        parcel.writeString(instance.termsAndPrivacyMenuTitle);
	        parcel.writeString(instance.licenseAgreementMenuTitle);
	        parcel.writeString(instance.privacyPolicyMenuTitle);
	        parcel.writeString(instance.termsOfUseTitle);
	        parcel.writeString(instance.openSourceLicensesMenuTitle);
	        parcel.writeString(instance.signOutMenuTitle);
	        parcel.writeString(instance.aboutMenuTitle);
	        // Converters handle the list and the boolean array. Their fromParcel calls in read sit
	        // at the same position.
	        new MenuItemListParcelizer().toParcel(instance.menuItems, parcel);
	        new org.parceler.converter.BooleanArrayParcelConverter().toParcel(instance.menuExpandedGroups, parcel);
	        AccessPermissionsModelState$$Parcelable.write(instance.accessPermissions, parcel, flags, identityMap);
	        // 1 for true and 0 for false. For example, a visible panel writes 1, and read turns it
	        // back into true because 1 == 1.
	        parcel.writeInt(instance.accountsListPanelVisible ? 1 : 0);
	        Agreements$$Parcelable.write(instance.agreements, parcel, flags, identityMap);
	    }
	}

	/**
	 * Reads fields in write's order and builds the object only after every value is read, because
	 * it is constructed through the full constructor.
	 */
	public static com.drararo.streamline3admin.common.models.navigation.NavigationModelState read(Parcel parcel, org.parceler.IdentityCollection identityMap) {

	    
	    int identity = parcel.readInt();
	    
	    // A known identity means write sent only the number, so no fields follow it.
	    if (identityMap.containsKey(identity)) {
	        // A reserved identity is an object still waiting for its constructor arguments.
	        // Returning it is impossible, so the loop stops deserialization with an exception.
	        if (identityMap.isReserved(identity)) {
	            throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
	        }
	        // Returns the instance already built for this identity earlier in the parcel.
	        return (com.drararo.streamline3admin.common.models.navigation.NavigationModelState) identityMap.get(identity);
	    }

	    // reserve an id while the constructor arguments are being read
	    int reservation = identityMap.reserve();
	    String companyName = parcel.readString();
	    int userId = parcel.readInt();
	    String userName = parcel.readString();
	    String userFullName = parcel.readString();
	    String dashboardMenuTitle = parcel.readString();
	    // The extra titles are read in the same slots write used. Moving one line here without
	    // moving it in write shifts every later string.
	    String devicesMenuTitle = parcel.readString();
	    String requestsMenuTitle = parcel.readString();
	    String webRequestsMenuTitle = parcel.readString();
	    String mediaRequestsMenuTitle = parcel.readString();
	    String mobileRequestsMenuTitle = parcel.readString();
	    String usersMenuTitle = parcel.readString();
	    String settingsMenuTitle = parcel.readString();
	    String feedbackMenuTitle = parcel.readString();
	    String termsAndPrivacyMenuTitle = parcel.readString();
	    String licenseAgreementMenuTitle = parcel.readString();
	    String privacyPolicyMenuTitle = parcel.readString();
	    String termsOfUseTitle = parcel.readString();
	    String openSourceLicensesMenuTitle = parcel.readString();
	    String signOutMenuTitle = parcel.readString();
	    String aboutMenuTitle = parcel.readString();
	    ArrayList<MenuItemDefinition> menuItems = new MenuItemListParcelizer().fromParcel(parcel);
	    boolean[] menuExpandedGroups = new org.parceler.converter.BooleanArrayParcelConverter().fromParcel(parcel);
	    // Uses the same identity map, so shared permissions or agreements objects are restored as
	    // one instance.
	    AccessPermissionsModelState accessPermissions = AccessPermissionsModelState$$Parcelable.read(parcel, identityMap);
	    boolean accountsListPanelVisible = parcel.readInt() == 1;
	    Agreements agreements = Agreements$$Parcelable.read(parcel, identityMap);
	    
	    // Argument order follows the NavigationModelState constructor, with the extra titles after
	    // dashboardMenuTitle, not the base constructor's order.
	    com.drararo.streamline3admin.common.models.navigation.NavigationModelState instance = new com.drararo.streamline3admin.common.models.navigation.NavigationModelState(
	            companyName, userId, userName, userFullName, dashboardMenuTitle, devicesMenuTitle,
	            requestsMenuTitle, webRequestsMenuTitle, mediaRequestsMenuTitle, mobileRequestsMenuTitle,
	            usersMenuTitle, settingsMenuTitle, feedbackMenuTitle, termsAndPrivacyMenuTitle,
	            licenseAgreementMenuTitle, privacyPolicyMenuTitle, termsOfUseTitle, openSourceLicensesMenuTitle,
	            signOutMenuTitle, aboutMenuTitle, menuItems, menuExpandedGroups, accessPermissions,
	            accountsListPanelVisible, agreements);
	    
	    // The new instance is stored under both the reserved slot and the parcel identity, so
	    // later references in this parcel resolve to it.
	    identityMap.put(reservation, instance);
	    identityMap.put(identity, instance);
	    return instance;
	}

    @Override
    public int describeContents() {
        // No file descriptors are carried, so this is 0.
        return 0;
    }

    public static final Parcelable.Creator<NavigationModelState$$Parcelable> CREATOR = new Parcelable.Creator<NavigationModelState$$Parcelable>() {


        @Override
        public NavigationModelState$$Parcelable createFromParcel(Parcel parcel) {
            // The platform's unparcel entry point. Each call begins with an empty identity map.
            return new NavigationModelState$$Parcelable(read(parcel, new org.parceler.IdentityCollection()));
        }

        @Override
        public NavigationModelState$$Parcelable[] newArray(int size) {
            // Array entries start as null.
            return new NavigationModelState$$Parcelable[size];
        }
    };
}
