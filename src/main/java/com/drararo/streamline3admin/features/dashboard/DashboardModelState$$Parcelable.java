/*
 * Flattens a DashboardModelState into an Android Parcel and rebuilds it, with the static write and
 * read methods handling values in one fixed order. Inherited navigation fields are taken through
 * BaseNavigationModelStateReader and NavigationModelStateReader, and dashboard counters directly
 * from the state's fields. Nested access permissions and agreements go through their own
 * Parcelable helpers, which share the same IdentityCollection. Each object carries a leading int
 * id; a repeated object is written as that id alone and read back as the already built instance.
 * Any change to the field order in write must be mirrored in read.
 */
package com.drararo.streamline3admin.features.dashboard;

import android.os.Parcel;
import android.os.Parcelable;

import com.drararo.streamline3admin.common.models.access.AccessPermissionsModelState;
import com.drararo.streamline3admin.common.models.access.AccessPermissionsModelState$$Parcelable;
import com.drararo.streamline3admin.common.models.api.Agreements;
import com.drararo.streamline3admin.common.models.api.Agreements$$Parcelable;
import com.drararo.streamline3admin.common.models.api.MenuItemListParcelizer;
import com.drararo.streamline3admin.common.models.navigation.BaseNavigationModelStateReader;
import com.drararo.streamline3admin.common.models.navigation.NavigationModelStateReader;
import com.drararo.streamline3admin.common.views.MenuItemDefinition;

import java.util.ArrayList;

public class DashboardModelState$$Parcelable implements Parcelable, org.parceler.ParcelWrapper<DashboardModelState>
{
    /**
     * The wrapped state, fixed by the constructor and returned by getParcel.
     */
    private DashboardModelState dashboardModelState$$0;
    
    public DashboardModelState$$Parcelable(final DashboardModelState dashboardModelState$$0) {
        this.dashboardModelState$$0 = dashboardModelState$$0;
    }
    
    @Override
    public DashboardModelState getParcel() {
        return this.dashboardModelState$$0;
    }
    
    public static final Parcelable.Creator<DashboardModelState$$Parcelable> CREATOR = new Parcelable.Creator<DashboardModelState$$Parcelable>() {
        @Override
        public DashboardModelState$$Parcelable createFromParcel(final Parcel parcel$$0) {
            // Each createFromParcel builds a fresh registry, so ids resolve only within this one
            // parcel.
            return new DashboardModelState$$Parcelable(read(parcel$$0, new org.parceler.IdentityCollection()));
        }
        
        @Override
        public DashboardModelState$$Parcelable[] newArray(final int n) {
            return new DashboardModelState$$Parcelable[n];
        }
    };
    
    @Override
    public int describeContents() {
        return 0;
    }
    
    @Override
    public void writeToParcel(final Parcel parcel, final int n) {
        // A fresh registry is started per writeToParcel, and the flags value n is forwarded to the
        // nested helpers.
        write(this.dashboardModelState$$0, parcel, n, new org.parceler.IdentityCollection());
    }
    
    /**
     * An id already known to parcelRegistry returns the existing instance without reading any
     * fields. This relies on write having emitted only the id for a repeated object. When d
     * reports the id, ParcelerRuntimeException is thrown.
     */
    public static DashboardModelState read(final Parcel parcel, final org.parceler.IdentityCollection parcelRegistry) {
        // Holds the accounts-list panel flag as 0 or 1 until the constructor call. It stays 0
        // unless the stream carries exactly 1.
        int i = 0;
        final int readInt = parcel.readInt();
        if (parcelRegistry.containsKey(readInt)) {
            if (parcelRegistry.isReserved(readInt)) {
                throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (DashboardModelState)parcelRegistry.get(readInt);
        }
        else {
            // The id is reserved before any nested read. If
            // AccessPermissionsModelState$$Parcelable.read or Agreements$$Parcelable.read meets
            // this same id, isReserved is true and the read fails, because the instance cannot
            // exist until every constructor argument has been read.
            final int reserveId = parcelRegistry.reserve();
            // Read order: company name, user id, user name, full name, then six counters from
            // active users to mobile app requests, then sixteen menu titles from dashboard to
            // about, exactly as write emits them.
            final String string = parcel.readString();
            final int int1 = parcel.readInt();
            final String string2 = parcel.readString();
            final String string3 = parcel.readString();
            final int int2 = parcel.readInt();
            final int int3 = parcel.readInt();
            final int int4 = parcel.readInt();
            final int int5 = parcel.readInt();
            final int int6 = parcel.readInt();
            final int int7 = parcel.readInt();
            final String string4 = parcel.readString();
            final String string5 = parcel.readString();
            final String string6 = parcel.readString();
            final String string7 = parcel.readString();
            final String string8 = parcel.readString();
            final String string9 = parcel.readString();
            final String string10 = parcel.readString();
            final String string11 = parcel.readString();
            final String string12 = parcel.readString();
            final String string13 = parcel.readString();
            final String string14 = parcel.readString();
            final String string15 = parcel.readString();
            final String string16 = parcel.readString();
            final String string17 = parcel.readString();
            final String string18 = parcel.readString();
            final String string19 = parcel.readString();
            // These must consume exactly what MenuItemListParcelizer.toParcel and
            // BooleanArrayParcelConverter.toParcel wrote on the write side.
            final ArrayList<MenuItemDefinition> list = new MenuItemListParcelizer().fromParcel(parcel);
            final boolean[] booleanArray = new org.parceler.converter.BooleanArrayParcelConverter().fromParcel(parcel);
            // Passing the shared registry lets a permissions object already seen in this parcel
            // come back as the same instance.
            final AccessPermissionsModelState read = AccessPermissionsModelState$$Parcelable.read(parcel, parcelRegistry);
            final int int8 = parcel.readInt();
            final int int9 = parcel.readInt();
            // Only the int 1 decodes as true. write emits 1 or 0, so a true flag round-trips as 1,
            // then i = 1, then i != 0 gives true; any other value reads as false.
            if (parcel.readInt() == 1) {
                i = 1;
            }
            final Agreements read2 = Agreements$$Parcelable.read(parcel, parcelRegistry);
            final String string20 = parcel.readString();
            // Arguments are positional and follow the DashboardModelState constructor: identity
            // fields, counters, titles, menu list and expanded groups, permissions, the two alert
            // counts, the panel flag, agreements and message.
            final DashboardModelState dashboardModelState = new DashboardModelState(string, int1, string2, string3, int2, int3, int4, int5, int6, int7, string4, string5, string6, string7, string8, string9, string10, string11, string12, string13, string14, string15, string16, string17, string18, string19, list, booleanArray, read, int8, int9, i != 0, read2, string20);
            // Both the reserved id and the stream id are bound to the new instance, so later
            // references in this parcel resolve to it.
            parcelRegistry.put(reserveId, dashboardModelState);
            parcelRegistry.put(readInt, dashboardModelState);
            return dashboardModelState;
        }
    }
    
    public static void write(final DashboardModelState dashboardModelState, final Parcel parcel, final int n, final org.parceler.IdentityCollection parcelRegistry) {
        // -1 means the object has not been written in this parcel yet. Otherwise only its existing
        // id is written, and read turns that id back into the earlier instance.
        final int id = parcelRegistry.getKey(dashboardModelState);
        if (id != -1) {
            parcel.writeInt(id);
        }
        else {
            // The object is registered before its fields are written, so a nested write that
            // reaches it again emits just its id instead of recursing.
            parcel.writeInt(parcelRegistry.put(dashboardModelState));
            parcel.writeString(BaseNavigationModelStateReader.getCompanyName(dashboardModelState));
            parcel.writeInt(BaseNavigationModelStateReader.getUserId(dashboardModelState));
            parcel.writeString(BaseNavigationModelStateReader.getUserName(dashboardModelState));
            parcel.writeString(BaseNavigationModelStateReader.getUserFullName(dashboardModelState));
            // Dashboard-specific counters are protected fields in the same package, so they are
            // read directly rather than through a reader class.
            parcel.writeInt(dashboardModelState.activeUsers);
            parcel.writeInt(dashboardModelState.pendingUsers);
            parcel.writeInt(dashboardModelState.deactivatedUsers);
            parcel.writeInt(dashboardModelState.websiteRequests);
            parcel.writeInt(dashboardModelState.mediaRequests);
            parcel.writeInt(dashboardModelState.mobileAppRequests);
            parcel.writeString(BaseNavigationModelStateReader.getDashboardMenuTitle(dashboardModelState));
            parcel.writeString(NavigationModelStateReader.getDevicesMenuTitle(dashboardModelState));
            parcel.writeString(NavigationModelStateReader.getRequestsMenuTitle(dashboardModelState));
            parcel.writeString(NavigationModelStateReader.getWebRequestsMenuTitle(dashboardModelState));
            parcel.writeString(NavigationModelStateReader.getMediaRequestsMenuTitle(dashboardModelState));
            parcel.writeString(NavigationModelStateReader.getMobileRequestsMenuTitle(dashboardModelState));
            parcel.writeString(NavigationModelStateReader.getUsersMenuTitle(dashboardModelState));
            parcel.writeString(BaseNavigationModelStateReader.getSettingsMenuTitle(dashboardModelState));
            parcel.writeString(BaseNavigationModelStateReader.getFeedbackMenuTitle(dashboardModelState));
            parcel.writeString(BaseNavigationModelStateReader.getTermsAndPrivacyMenuTitle(dashboardModelState));
            parcel.writeString(BaseNavigationModelStateReader.getLicenseAgreementMenuTitle(dashboardModelState));
            parcel.writeString(BaseNavigationModelStateReader.getPrivacyPolicyMenuTitle(dashboardModelState));
            parcel.writeString(BaseNavigationModelStateReader.getTermsOfUseTitle(dashboardModelState));
            parcel.writeString(BaseNavigationModelStateReader.getOpenSourceLicensesMenuTitle(dashboardModelState));
            parcel.writeString(BaseNavigationModelStateReader.getSignOutMenuTitle(dashboardModelState));
            parcel.writeString(BaseNavigationModelStateReader.getAboutMenuTitle(dashboardModelState));
            new MenuItemListParcelizer().toParcel(BaseNavigationModelStateReader.getMenuItems(dashboardModelState), parcel);
            new org.parceler.converter.BooleanArrayParcelConverter().toParcel(BaseNavigationModelStateReader.getMenuExpandedGroups(dashboardModelState), parcel);
            // Sharing n and the registry means a permissions object referenced twice in one parcel
            // is written in full only once.
            AccessPermissionsModelState$$Parcelable.write(BaseNavigationModelStateReader.getAccessPermissions(dashboardModelState), parcel, n, parcelRegistry);
            parcel.writeInt(dashboardModelState.criticalAlertCount);
            parcel.writeInt(dashboardModelState.importantAlertCount);
            // The boolean goes into the parcel as an int, 1 for true and 0 for false, matching the
            // exact-1 test on the read side.
            int accountsListPanelVisible;
            if (BaseNavigationModelStateReader.getAccountsListPanelVisible(dashboardModelState)) {
                accountsListPanelVisible = 1;
            }
            else {
                accountsListPanelVisible = 0;
            }
            parcel.writeInt(accountsListPanelVisible);
            Agreements$$Parcelable.write(BaseNavigationModelStateReader.getAgreements(dashboardModelState), parcel, n, parcelRegistry);
            // Written last, so read takes it right after the agreements block.
            parcel.writeString(dashboardModelState.message);
        }
    }
}
