/*
 * Wraps an AccessPermissionsModelState so it can cross Android Parcel boundaries, encoding each of
 * its 22 boolean permission flags as one int. writeToParcel and the CREATOR's createFromParcel
 * each build a fresh a instance and hand it to the static write and read methods. Both methods
 * handle an int identity first and only then the flags. read must consume the flag ints in exactly
 * the order write emits them, and must pass them to the 22-argument constructor in that same
 * order. Adding or moving a field therefore means changing write, read and the constructor call
 * together.
 */
package com.drararo.feedback.common.models.access;

import android.os.Parcel;
import android.os.Parcelable;

import k.a.a;
import k.a.e_2;
import k.a.f_2;

/**
 * Holds one model instance. getParcel returns it unchanged, so a wrapper built by CREATOR exposes
 * exactly the state that read rebuilt.
 */
public class AccessPermissionsModelState$$Parcelable implements Parcelable, e_2<AccessPermissionsModelState> {
   /**
    * Android calls this to rebuild wrappers from a Parcel. Each createFromParcel call passes its
    * own new a instance to read, so no a instance is shared between two calls.
    */
   public static final Creator<AccessPermissionsModelState$$Parcelable> CREATOR = new Creator<AccessPermissionsModelState$$Parcelable>() {
      public AccessPermissionsModelState$$Parcelable createFromParcel(Parcel parcel) {
         return new AccessPermissionsModelState$$Parcelable(AccessPermissionsModelState$$Parcelable.read(parcel, new a()));
      }

      // Returns an array of the requested length filled with nulls, as Parcelable.Creator requires
      // for typed arrays.
      public AccessPermissionsModelState$$Parcelable[] newArray(int size) {
         return new AccessPermissionsModelState$$Parcelable[size];
      }
   };
   /**
    * Set once by the constructor and never reassigned. writeToParcel serializes it and getParcel
    * hands it out.
    */
   private AccessPermissionsModelState accessPermissionsModelState$$0;

   public AccessPermissionsModelState$$Parcelable(AccessPermissionsModelState accessPermissionsModelState) {
      this.accessPermissionsModelState$$0 = accessPermissionsModelState;
   }

   // Reads the flags in the same order write() stores them; already-seen identities are reused.
   public static AccessPermissionsModelState read(Parcel parcel, a identityMap) {
      // Every record starts with the int that write puts first, before any flag.
      int identity = parcel.readInt();
      // In this branch read consumes nothing past the identity. It therefore lines up only with
      // the branch of write that emits a single int and no flags.
      if(identityMap.a(identity)) {
         if(identityMap.d(identity)) {
            // Thrown instead of returning the entry when identityMap.d holds for this identity,
            // which stops deserialization of the whole parcel.
            throw new f_2("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
         } else {
            return (AccessPermissionsModelState)identityMap.b(identity);
         }
      } else {
         // Obtained from identityMap.g before any flag is read. After construction the state is
         // handed to identityMap.f under this value and again under identity.
         int reservedIdentity = identityMap.g();
         // Only the exact int 1 becomes true; 0 and any other value read as false. The 22 reads
         // follow write's order, so for example the 13th flag int is manageUsers.
         boolean allowSafeSearchAuthorization = parcel.readInt() == 1;
         boolean allowAdministratorElevation = parcel.readInt() == 1;
         boolean allowSocialMedia = parcel.readInt() == 1;
         boolean allowBetaReleaseAccess = parcel.readInt() == 1;
         boolean allowUserCreation = parcel.readInt() == 1;
         boolean allowUserDeactivation = parcel.readInt() == 1;
         boolean allowUserReactivation = parcel.readInt() == 1;
         boolean processWebsiteRequests = parcel.readInt() == 1;
         boolean processMediaRequests = parcel.readInt() == 1;
         boolean processMobileAppRequests = parcel.readInt() == 1;
         boolean manageNotifications = parcel.readInt() == 1;
         boolean manageAccount = parcel.readInt() == 1;
         boolean manageUsers = parcel.readInt() == 1;
         boolean manageDevices = parcel.readInt() == 1;
         boolean allowMachineConfig = parcel.readInt() == 1;
         boolean allowMachineApps = parcel.readInt() == 1;
         boolean allowMobileConfig = parcel.readInt() == 1;
         boolean allowMobilePasswordReset = parcel.readInt() == 1;
         boolean manageServerUsers = parcel.readInt() == 1;
         boolean allowInternetReportAccess = parcel.readInt() == 1;
         boolean allowScreenCaptureAccess = parcel.readInt() == 1;
         boolean allowMobileSimCardsAccess = parcel.readInt() == 1;

         // Arguments go in the same order as the reads above and as the constructor's parameters.
         // Because all 22 are boolean, swapping two here would compile and silently move one
         // permission onto another field.
         AccessPermissionsModelState state = new AccessPermissionsModelState(allowSafeSearchAuthorization, allowAdministratorElevation, allowSocialMedia, allowBetaReleaseAccess, allowUserCreation, allowUserDeactivation, allowUserReactivation, processWebsiteRequests, processMediaRequests, processMobileAppRequests, manageNotifications, manageAccount, manageUsers, manageDevices, allowMachineConfig, allowMachineApps, allowMobileConfig, allowMobilePasswordReset, manageServerUsers, allowInternetReportAccess, allowScreenCaptureAccess, allowMobileSimCardsAccess);
         identityMap.f(reservedIdentity, state);
         identityMap.f(identity, state);
         return state;
      }
   }

   /**
    * Writes either a single int, when identityMap.c returns something other than -1, or the int
    * from identityMap.e followed by 22 flag ints. Example: when c returns -1 for a state whose
    * only true flag is manageUsers, the parcel gets the e value, then twelve 0s, one 1, and nine
    * more 0s.
    */
   public static void write(AccessPermissionsModelState state, Parcel parcel, int flags, a identityMap) {
      int identity = identityMap.c(state);
      if(identity != -1) {
         // Short form: nothing follows this int. read's matching branch likewise stops after the
         // identity.
         parcel.writeInt(identity);
      } else {
         // Long form starts with the int from identityMap.e, which read later takes as identity
         // and stores the rebuilt state under.
         parcel.writeInt(identityMap.e(state));
         // Reused for each flag: 1 for true, 0 for false. Each flag is written with writeInt, so
         // every flag takes a full int in the parcel.
         byte value;
         if(state.allowSafeSearchAuthorization) {
            value = 1;
         } else {
            value = 0;
         }

         parcel.writeInt(value);
         if(state.allowAdministratorElevation) {
            value = 1;
         } else {
            value = 0;
         }

         parcel.writeInt(value);
         if(state.allowSocialMedia) {
            value = 1;
         } else {
            value = 0;
         }

         parcel.writeInt(value);
         if(state.allowBetaReleaseAccess) {
            value = 1;
         } else {
            value = 0;
         }

         parcel.writeInt(value);
         if(state.allowUserCreation) {
            value = 1;
         } else {
            value = 0;
         }

         parcel.writeInt(value);
         if(state.allowUserDeactivation) {
            value = 1;
         } else {
            value = 0;
         }

         parcel.writeInt(value);
         if(state.allowUserReactivation) {
            value = 1;
         } else {
            value = 0;
         }

         parcel.writeInt(value);
         if(state.processWebsiteRequests) {
            value = 1;
         } else {
            value = 0;
         }

         parcel.writeInt(value);
         if(state.processMediaRequests) {
            value = 1;
         } else {
            value = 0;
         }

         parcel.writeInt(value);
         if(state.processMobileAppRequests) {
            value = 1;
         } else {
            value = 0;
         }

         parcel.writeInt(value);
         if(state.manageNotifications) {
            value = 1;
         } else {
            value = 0;
         }

         parcel.writeInt(value);
         if(state.manageAccount) {
            value = 1;
         } else {
            value = 0;
         }

         parcel.writeInt(value);
         if(state.manageUsers) {
            value = 1;
         } else {
            value = 0;
         }

         parcel.writeInt(value);
         if(state.manageDevices) {
            value = 1;
         } else {
            value = 0;
         }

         parcel.writeInt(value);
         if(state.allowMachineConfig) {
            value = 1;
         } else {
            value = 0;
         }

         parcel.writeInt(value);
         if(state.allowMachineApps) {
            value = 1;
         } else {
            value = 0;
         }

         parcel.writeInt(value);
         if(state.allowMobileConfig) {
            value = 1;
         } else {
            value = 0;
         }

         parcel.writeInt(value);
         if(state.allowMobilePasswordReset) {
            value = 1;
         } else {
            value = 0;
         }

         parcel.writeInt(value);
         if(state.manageServerUsers) {
            value = 1;
         } else {
            value = 0;
         }

         parcel.writeInt(value);
         if(state.allowInternetReportAccess) {
            value = 1;
         } else {
            value = 0;
         }

         parcel.writeInt(value);
         if(state.allowScreenCaptureAccess) {
            value = 1;
         } else {
            value = 0;
         }

         parcel.writeInt(value);
         if(state.allowMobileSimCardsAccess) {
            // The last flag is held in the flags parameter rather than value. The int written is
            // still 1 or 0, like every other flag.
            flags = 1;
         } else {
            flags = 0;
         }

         parcel.writeInt(flags);
      }

   }

   /**
    * Returns 0 because only ints are written and no file descriptors are carried.
    */
   public int describeContents() {
      return 0;
   }

   public AccessPermissionsModelState getParcel() {
      return this.accessPermissionsModelState$$0;
   }

   /**
    * Each call builds a new a instance, so no a instance is shared between two writeToParcel
    * calls.
    */
   public void writeToParcel(Parcel parcel, int flags) {
      write(this.accessPermissionsModelState$$0, parcel, flags, new a());
   }
}
