/*
 * Writes a BaseNavigationModelState into an Android Parcel and rebuilds it from one, using
 * Parceler's ParcelWrapper pattern. write sends an identity int, then, the first time an instance
 * is seen, every field in a fixed order. read takes the fields back in that same order and calls
 * the all-fields constructor. One IdentityCollection is handed down to the nested
 * AccessPermissionsModelState and Agreements writers and readers, so an object that appears twice
 * in one parcel is written once and read back as one shared instance. The field order in write and
 * read must match exactly; if it doesn't, every later field is read from the wrong bytes.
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
public class BaseNavigationModelState$$Parcelable
    implements android.os.Parcelable,
        org.parceler.ParcelWrapper<com.drararo.streamline3admin.common.models.navigation.BaseNavigationModelState>
{

    /**
     * The wrapped state. The constructor sets it, writeToParcel serializes it and getParcel
     * returns it.
     */
    private com.drararo.streamline3admin.common.models.navigation.BaseNavigationModelState model;

    public BaseNavigationModelState$$Parcelable(com.drararo.streamline3admin.common.models.navigation.BaseNavigationModelState model) {
        this.model = model;
    }
    
    @Override
    public com.drararo.streamline3admin.common.models.navigation.BaseNavigationModelState getParcel() {
        return model;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Each top-level write starts a fresh identity map, so shared objects are tracked only
        // inside this one parcel.
        write(model, parcel, flags, new org.parceler.IdentityCollection());
    }

	
	/**
	 * flags and identityMap are passed to the nested writers so they number identities in the same
	 * space as this object.
	 */
	public static void write(com.drararo.streamline3admin.common.models.navigation.BaseNavigationModelState instance, Parcel parcel, int flags, org.parceler.IdentityCollection identityMap) {
	    
	    // -1 means this instance hasn't been written to this parcel yet.
	    int identity = identityMap.getKey(instance);
	    
	    if (identity != -1) {
	        // Already written, so only its identity number goes out. read finds it in the map and
	        // reads no fields after it.
	        parcel.writeInt(identity);
	    } else {
	        // put registers the instance and returns its new identity. That number is written
	        // before the fields so read can link them to it.
	        parcel.writeInt(identityMap.put(instance));
	        parcel.writeString(instance.companyName);
	        parcel.writeInt(instance.userId);
	        parcel.writeString(instance.userName);
	        parcel.writeString(instance.userFullName);
	        parcel.writeString(instance.dashboardMenuTitle);
	        parcel.writeString(instance.settingsMenuTitle);
	        parcel.writeString(instance.feedbackMenuTitle);
	        parcel.writeString(instance.termsAndPrivacyMenuTitle);
	        parcel.writeString(instance.licenseAgreementMenuTitle);
	        parcel.writeString(instance.privacyPolicyMenuTitle);
	        parcel.writeString(instance.termsOfUseTitle);
	        parcel.writeString(instance.openSourceLicensesMenuTitle);
	        parcel.writeString(instance.signOutMenuTitle);
	        parcel.writeString(instance.aboutMenuTitle);
	        // The menu list and the expanded-group flags go through converters. read calls the
	        // matching fromParcel at the same position in the stream.
	        new MenuItemListParcelizer().toParcel(instance.menuItems, parcel);
	        new org.parceler.converter.BooleanArrayParcelConverter().toParcel(instance.menuExpandedGroups, parcel);
	        AccessPermissionsModelState$$Parcelable.write(instance.accessPermissions, parcel, flags, identityMap);
	        // Booleans travel as ints, 1 for true and 0 for false.
	        parcel.writeInt(instance.accountsListPanelVisible ? 1 : 0);
	        Agreements$$Parcelable.write(instance.agreements, parcel, flags, identityMap);
	    }
	}

	/**
	 * Reads fields in exactly the order write produced them. If the identity was already seen in
	 * this parcel, it returns the earlier instance instead.
	 */
	public static com.drararo.streamline3admin.common.models.navigation.BaseNavigationModelState read(Parcel parcel, org.parceler.IdentityCollection identityMap) {

	    
	    int identity = parcel.readInt();
	    
	    // A known identity means write sent only the number, so no field data follows it in the
	    // parcel.
	    if (identityMap.containsKey(identity)) {
	        // A reserved identity belongs to an object whose constructor arguments are still being
	        // read. It can't be returned yet, so the loop is reported as an exception.
	        if (identityMap.isReserved(identity)) {
	            throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
	        }
	        return (com.drararo.streamline3admin.common.models.navigation.BaseNavigationModelState) identityMap.get(identity);
	    }

	    // reserve an id while the constructor arguments are being read
	    int reservation = identityMap.reserve();
	    // Each read must match the type of its write. companyName is a string and userId, next, is
	    // an int, as in write.
	    String companyName = parcel.readString();
	    int userId = parcel.readInt();
	    String userName = parcel.readString();
	    String userFullName = parcel.readString();
	    String dashboardMenuTitle = parcel.readString();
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
	    // Nested state is read with the same identity map, so an AccessPermissionsModelState or
	    // Agreements shared in the parcel becomes one object again.
	    AccessPermissionsModelState accessPermissions = AccessPermissionsModelState$$Parcelable.read(parcel, identityMap);
	    // Only 1 counts as true. For example, 1 gives true, while 0 or any other value, such as 2,
	    // gives false.
	    boolean accountsListPanelVisible = parcel.readInt() == 1;
	    Agreements agreements = Agreements$$Parcelable.read(parcel, identityMap);
	    
	    // Every field is read before construction because the object is built through its full
	    // constructor, not assigned field by field.
	    com.drararo.streamline3admin.common.models.navigation.BaseNavigationModelState instance = new com.drararo.streamline3admin.common.models.navigation.BaseNavigationModelState(
	            companyName, userId, userName, userFullName, dashboardMenuTitle, settingsMenuTitle,
	            feedbackMenuTitle, termsAndPrivacyMenuTitle, licenseAgreementMenuTitle, privacyPolicyMenuTitle,
	            termsOfUseTitle, openSourceLicensesMenuTitle, signOutMenuTitle, aboutMenuTitle, menuItems,
	            menuExpandedGroups, accessPermissions, accountsListPanelVisible, agreements);
	    
	    // The new instance is stored under both the reserved slot and the identity read from the
	    // parcel, so later references to either number resolve to it.
	    identityMap.put(reservation, instance);
	    identityMap.put(identity, instance);
	    return instance;
	}

    @Override
    public int describeContents() {
        // No file descriptors are carried, so the contents flag is 0.
        return 0;
    }

    public static final Parcelable.Creator<BaseNavigationModelState$$Parcelable> CREATOR = new Creator<BaseNavigationModelState$$Parcelable>() {


        @Override
        public BaseNavigationModelState$$Parcelable createFromParcel(Parcel parcel) {
            // The platform calls this when unparceling. A fresh identity map starts the lookups
            // for this parcel.
            return new BaseNavigationModelState$$Parcelable(read(parcel, new org.parceler.IdentityCollection()));
        }

        @Override
        public BaseNavigationModelState$$Parcelable[] newArray(int size) {
            // The platform uses this for arrays of wrappers, whose entries start out null.
            return new BaseNavigationModelState$$Parcelable[size];
        }
    };
}
