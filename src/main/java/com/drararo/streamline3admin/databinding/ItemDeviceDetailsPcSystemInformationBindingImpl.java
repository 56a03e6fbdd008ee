/*
 * Connects a MachineDeviceDetailsInformationViewModel to the row views declared by the parent
 * binding. The constructor maps the inflated layout into a 79-slot array, passes the views to the
 * parent in its fixed order, clears their tags and schedules a first full pass. setMachine
 * registers the view model as observed field 0, and each property change then arrives through
 * onFieldChange and sets one bit in dirtyFlags. executeBindings later takes and clears those bits
 * under the lock, calls only the getters whose bits are set, and pushes the results into texts,
 * visibilities and one click listener.
 */
package com.drararo.streamline3admin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drararo.streamline3admin.BR;
import com.drararo.streamline3admin.R;

/**
 * Binds a MachineDeviceDetailsInformationViewModel to the machine information rows. Each observed
 * property has one dirty bit from 0x1 to 0x200000. Bit 0x1 also stands for a new or wholly changed
 * view model, and 0x400000 requests a full rebind.
 */
public class ItemDeviceDetailsPcSystemInformationBindingImpl extends ItemDeviceDetailsPcSystemInformationBinding {

	/**
	 * This layout includes no other layouts, so mapBindings receives null here.
	 */
	@Nullable
	private static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS = null;

	/**
	 * Only views found by id are listed. Slots 1 to 67 are not here and are filled from the
	 * binding tags in the layout.
	 */
	@Nullable
	private static final SparseIntArray VIEW_ID_INDICES = new SparseIntArray();

	static {
		// Maps each view id to its slot in the bindings array. Every slot used here and in the
		// constructor must stay below 79, the array size passed to mapBindings.
		VIEW_ID_INDICES.put(R.id.pcSystemInformationLabel, 68);
		// Slots 69 and 70 are passed to the parent as the refresh barrier and divider, which it
		// does not store.
		VIEW_ID_INDICES.put(R.id.windowsVersionBarrier, 69);
		VIEW_ID_INDICES.put(R.id.windowsVersionDivider, 70);
		// Of the views found by id, only the two lists in slots 72 and 76 end up in fields. Slots
		// 68, 71, 73, 74, 75, 77 and 78 are passed to the parent only to be dropped.
		VIEW_ID_INDICES.put(R.id.microsoftWindowsKeyLabel, 71);
		VIEW_ID_INDICES.put(R.id.microsoftWindowsKeysList, 72);
		VIEW_ID_INDICES.put(R.id.microsoftWindowsKeyBarrier, 73);
		VIEW_ID_INDICES.put(R.id.microsoftWindowsKeyDivider, 74);
		VIEW_ID_INDICES.put(R.id.microsoftOfficeKeyLabel, 75);
		VIEW_ID_INDICES.put(R.id.microsoftOfficeKeysList, 76);
		VIEW_ID_INDICES.put(R.id.microsoftOfficeKeyBarrier, 77);
		// Slot 78 is cast to Space in the constructor, so the view with this id must be a Space or
		// inflation fails.
		VIEW_ID_INDICES.put(R.id.hdd1Divider, 78);
	}

	/**
	 * The ConstraintLayout from slot 0. Nothing is bound to it; it only has its tag cleared.
	 */
	@NonNull
	private final ConstraintLayout rootLayout;
	/**
	 * Created on first need in executeBindings and kept for later passes. withInformation points
	 * it at whatever view model is current.
	 */
	private ClickHandler clickHandler;
	/**
	 * Starts with every bit set, so hasPendingBindings reports true until the first
	 * executeBindings clears it.
	 */
	private long dirtyFlags = -1;

	/**
	 * Builds the slot array from the inflated root and hands it to the private constructor.
	 */
	public ItemDeviceDetailsPcSystemInformationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// 79 is the number of slots: root view at 0 plus slots 1 to 78. Raising a slot index past
		// 78 needs this count raised too.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 79, INCLUDED_LAYOUTS, VIEW_ID_INDICES));
	}

	/**
	 * By the time super returns, every parent field holds its view, so the tag clearing below can
	 * reach them by field.
	 */
	private ItemDeviceDetailsPcSystemInformationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Argument order must match the parent constructor, and each cast must match the view type
		// at that slot, or inflation throws ClassCastException. The 1 is the number of observed
		// objects: local field 0, the view model.
		super(bindingComponent, root, 1, (Barrier) bindings[30], (View) bindings[31], (TextView) bindings[28],
				(TextView) bindings[29], (Barrier) bindings[43], (View) bindings[44], (TextView) bindings[41],
				(TextView) bindings[42], (Barrier) bindings[59], (View) bindings[60], (TextView) bindings[57],
				(TextView) bindings[58], (Barrier) bindings[51], (View) bindings[52], (TextView) bindings[49],
				(TextView) bindings[50], (Barrier) bindings[67], (Space) bindings[78], (TextView) bindings[65],
				(TextView) bindings[66], (Barrier) bindings[5], (View) bindings[6], (TextView) bindings[3],
				(TextView) bindings[4], (Barrier) bindings[38], (View) bindings[39], (TextView) bindings[36],
				(TextView) bindings[37], (Barrier) bindings[34], (View) bindings[35], (TextView) bindings[32],
				(TextView) bindings[33], (Barrier) bindings[18], (ImageView) bindings[17], (View) bindings[19],
				(TextView) bindings[15], (TextView) bindings[16], (Barrier) bindings[77], (View) bindings[40],
				(TextView) bindings[75], (RecyclerView) bindings[76], (Barrier) bindings[73], (View) bindings[74],
				(TextView) bindings[71], (RecyclerView) bindings[72], (Barrier) bindings[22], (View) bindings[23],
				(TextView) bindings[20], (TextView) bindings[21], (TextView) bindings[53], (TextView) bindings[54],
				(Barrier) bindings[55], (View) bindings[56], (Barrier) bindings[9], (View) bindings[10],
				(TextView) bindings[7], (TextView) bindings[8], (TextView) bindings[68], (Barrier) bindings[47],
				(View) bindings[48], (TextView) bindings[45], (TextView) bindings[46], (Barrier) bindings[13],
				(View) bindings[14], (TextView) bindings[11], (TextView) bindings[12], (Barrier) bindings[63],
				(View) bindings[64], (TextView) bindings[61], (TextView) bindings[62], (Barrier) bindings[26],
				(View) bindings[27], (TextView) bindings[24], (TextView) bindings[25], (TextView) bindings[2],
				(Barrier) bindings[69], (View) bindings[70], (TextView) bindings[1]);
		// Clears the tags mapBindings used to find these views, so the views no longer carry
		// layout tags.
		this.row1Barrier.setTag(null);
		this.row1Divider.setTag(null);
		this.row1Label.setTag(null);
		this.row1Value.setTag(null);
		this.row2Barrier.setTag(null);
		this.row2Divider.setTag(null);
		this.row2Label.setTag(null);
		this.row2Value.setTag(null);
		this.row3Barrier.setTag(null);
		this.row3Divider.setTag(null);
		this.row3Label.setTag(null);
		this.row3Value.setTag(null);
		this.row4Barrier.setTag(null);
		this.row4Divider.setTag(null);
		this.row4Label.setTag(null);
		this.row4Value.setTag(null);
		this.row5Barrier.setTag(null);
		this.row5Label.setTag(null);
		this.row5Value.setTag(null);
		this.row6Barrier.setTag(null);
		this.row6Divider.setTag(null);
		this.row6Label.setTag(null);
		this.row6Value.setTag(null);
		this.row7Barrier.setTag(null);
		this.row7Divider.setTag(null);
		this.row7Label.setTag(null);
		this.row7Value.setTag(null);
		this.row8Barrier.setTag(null);
		this.row8Divider.setTag(null);
		this.row8Label.setTag(null);
		this.row8Value.setTag(null);
		this.row9Barrier.setTag(null);
		this.row9Icon.setTag(null);
		this.row9Divider.setTag(null);
		this.row9Label.setTag(null);
		this.row9Value.setTag(null);
		// Slot 0 is always the layout root; it is not passed to the parent, so it is kept here.
		this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
		this.rootLayout.setTag(null);
		// The two RecyclerViews are not in this list. They were found by id, not by tag, so they
		// carry no binding tag to clear.
		this.row9Extra.setTag(null);
		this.row11Barrier.setTag(null);
		this.row11Divider.setTag(null);
		this.row11Label.setTag(null);
		this.row11Value.setTag(null);
		this.row11Subtitle.setTag(null);
		this.row11Detail.setTag(null);
		this.row12Barrier.setTag(null);
		this.row12Divider.setTag(null);
		this.row13Barrier.setTag(null);
		this.row13Divider.setTag(null);
		this.row13Label.setTag(null);
		this.row13Value.setTag(null);
		this.row14Barrier.setTag(null);
		this.row14Divider.setTag(null);
		this.row14Label.setTag(null);
		this.row14Value.setTag(null);
		this.row15Barrier.setTag(null);
		this.row15Divider.setTag(null);
		this.row15Label.setTag(null);
		this.row15Value.setTag(null);
		this.row16Barrier.setTag(null);
		this.row16Divider.setTag(null);
		this.row16Label.setTag(null);
		this.row16Value.setTag(null);
		this.row17Barrier.setTag(null);
		this.row17Divider.setTag(null);
		this.row17Label.setTag(null);
		this.row17Value.setTag(null);
		this.row17Subtitle.setTag(null);
		this.row17Detail.setTag(null);
		// Links the root view to this binding. invalidateAll runs last so the first pass sees
		// every field already assigned.
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			// Any set bit counts, including the -1 start value and the 0x400000 from
			// invalidateAll. The lock keeps this 64-bit read consistent with writers on other
			// threads.
			if (dirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public void invalidateAll() {
		// Assigning instead of OR-ing drops any other pending bits. This loses nothing, because
		// 0x400000 alone selects every read and every view update.
		synchronized (this) {
			// 0x400000 is one bit past the 22 property bits, and every read mask below includes
			// it, so this one bit refreshes all views.
			dirtyFlags = 0x400000L;
		}
		// requestRebind schedules executeBindings for later rather than running it at once, so
		// several invalidations before that pass share one pass.
		requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// Only local field 0, the view model registered in setMachine, is observed; any other id
		// is ignored and causes no rebind.
		switch (localFieldId) {
			// The cast relies on field 0 only ever holding the view model, since setMachine is the
			// only place that registers anything.
			case 0:
				return markFieldDirty((com.drararo.streamline3admin.features.devices.details.machine.information
						                       .MachineDeviceDetailsInformationViewModel) object, fieldId);
		}
		return false;
	}

	// Each observed property id sets the dirty bit of the views bound to it.
	private boolean markFieldDirty(com.drararo.streamline3admin.features.devices.details.machine.information
			                               .MachineDeviceDetailsInformationViewModel object, int fieldId) {
		// Field id 0 means the whole object changed. Bit 0x1 is in every mask below, so it
		// refreshes all rows, like a call to setMachine.
		if (fieldId == BR._all) {
			synchronized (this) {
				dirtyFlags |= 0x1L;
			}
			return true;
		} else if (fieldId == BR.windowsVersion) { // windowsVersion
			synchronized (this) {
				dirtyFlags |= 0x2L;
			}
			return true;
		} else if (fieldId == BR.windowsBuildVersion) { // osBuildVersion
			synchronized (this) {
				dirtyFlags |= 0x4L;
			}
			return true;
		} else if (fieldId == BR.timelockInformationVisibility) { // timelockVisibility
			synchronized (this) {
				dirtyFlags |= 0x8L;
			}
			return true;
		} else if (fieldId == BR.languageSettings) { // language
			synchronized (this) {
				dirtyFlags |= 0x10L;
			}
			return true;
		} else if (fieldId == BR.networkingName) { // networking
			synchronized (this) {
				dirtyFlags |= 0x20L;
			}
			return true;
		} else if (fieldId == BR.systemModel) { // modelNameDisplay
			synchronized (this) {
				dirtyFlags |= 0x40L;
			}
			return true;
		} else if (fieldId == BR.manufacturerSerial) { // manufacturerSerial
			synchronized (this) {
				dirtyFlags |= 0x80L;
			}
			return true;
		} else if (fieldId == BR.modelName) { // ipAddress
			synchronized (this) {
				dirtyFlags |= 0x100L;
			}
			return true;
		} else if (fieldId == BR.warrantyPeriod) { // warrantyPeriod
			synchronized (this) {
				dirtyFlags |= 0x200L;
			}
			return true;
		} else if (fieldId == BR.dispatchDate) { // dispatchDate
			synchronized (this) {
				dirtyFlags |= 0x400L;
			}
			return true;
		} else if (fieldId == BR.lastSafeSearchUser) { // safeSearchUser
			synchronized (this) {
				dirtyFlags |= 0x800L;
			}
			return true;
		} else if (fieldId == BR.lastInternetFilterMode) { // filterModeRecorded
			synchronized (this) {
				dirtyFlags |= 0x1000L;
			}
			return true;
		} else if (fieldId == BR.domainVisibility) { // domainVisibility
			synchronized (this) {
				dirtyFlags |= 0x2000L;
			}
			return true;
		} else if (fieldId == BR.domain) { // domain
			synchronized (this) {
				dirtyFlags |= 0x4000L;
			}
			return true;
		} else if (fieldId == BR.serverUsersVisibility) { // serverUsersVisibility
			synchronized (this) {
				dirtyFlags |= 0x8000L;
			}
			return true;
		} else if (fieldId == BR.serverUsers) { // serverUsers
			synchronized (this) {
				dirtyFlags |= 0x10000L;
			}
			return true;
		} else if (fieldId == BR.hardDrives) { // hardDrives
			synchronized (this) {
				dirtyFlags |= 0x20000L;
			}
			return true;
		} else if (fieldId == BR.networkAdapters) { // networkAdapters
			synchronized (this) {
				dirtyFlags |= 0x40000L;
			}
			return true;
		} else if (fieldId == BR.graphicsCards) { // graphicsCards
			synchronized (this) {
				dirtyFlags |= 0x80000L;
			}
			return true;
		} else if (fieldId == BR.uUID) { // uuid
			synchronized (this) {
				dirtyFlags |= 0x100000L;
			}
			return true;
		} else if (fieldId == BR.hDD1) { // hdd1
			synchronized (this) {
				dirtyFlags |= 0x200000L;
			}
			return true;
		}
		// An unknown property id returns false, so the base class schedules no pass for it.
		return false;
	}

	@Override
	public void setMachine(@Nullable com.drararo.streamline3admin.features.devices.details.machine.information
			                       .MachineDeviceDetailsInformationViewModel Machine) {
		// Moves the change listener from the old view model to the new one as local field 0. A
		// null argument leaves nothing observed.
		updateRegistration(0, Machine);
		// The field is assigned after registration. executeBindings reads this field, not the
		// registered object.
		this.information = Machine;
		synchronized (this) {
			// Bit 0x1 is part of every mask, so a new view model refreshes every row.
			dirtyFlags |= 0x1L;
		}
		// 421 is the same variable id that setVariable accepts.
		notifyPropertyChanged(BR.viewModel);
		// Several calls before the pass runs only OR more bits in, so one executeBindings pass
		// applies them all.
		super.requestRebind();
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		// setVariable is the generic entry point: it routes the one known id to setMachine and
		// turns down every other id.
		boolean variableSet = true;
		// Only id 421 is handled; returning false for other ids tells the caller this binding has
		// no such variable.
		if (BR.viewModel == variableId) {
			// A variable of another type throws ClassCastException here, while null passes through
			// to setMachine and clears the binding.
			setMachine((com.drararo.streamline3admin.features.devices.details.machine.information
					                    .MachineDeviceDetailsInformationViewModel) variable);
		} else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	protected void executeBindings() {
		// Copies and clears the flags under the lock. A property change arriving during this pass
		// sets fresh bits and schedules another pass instead of being lost.
		long dirtyFlags = 0;
		// The local copy shadows the field. Every test below reads the copy, so the bits in use
		// cannot change partway through the pass.
		synchronized (this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		// These defaults apply when machine is null: texts null and visibilities 0. A timelock
		// value of 0 counts as hidden, so a null view model hides the timelock-dependent rows.
		boolean machineTimelockHidden = false;
		java.lang.String machineManufacturerSerial = null;
		int machineVisibility = 0;
		java.lang.String machinePcName = null;
		java.lang.String machineDispatchDate = null;
		java.lang.String machineDomain = null;
		java.lang.String machineGraphicsCards = null;
		// The field is read once, so every getter in this pass uses the same object even if
		// setMachine replaces it meanwhile. The replacement sets 0x1 and gets a pass of its own.
		com.drararo.streamline3admin.features.devices.details.machine.information
				.MachineDeviceDetailsInformationViewModel machine = information;
		java.lang.String machineServerUsers = null;
		java.lang.String machineHardDrives = null;
		java.lang.String machineHdd1 = null;
		int machineServerUsersVisibility = 0;
		java.lang.String machineLanguage = null;
		java.lang.String machineFilterModeRecorded = null;
		int machineDomainVisibility = 0;
		java.lang.String machineSafeSearchUser = null;
		java.lang.String machineWarrantyPeriod = null;
		java.lang.String machineUuid = null;
		java.lang.String machineWindowsVersion = null;
		int machineVisibilityGetTimelockVisibility = 0;
		android.view.View.OnClickListener androidViewViewOnClickListenerMachineOnCopyManufacturerSerialMachine = null;
		java.lang.String machineModelNameDisplay = null;
		java.lang.String machineIpAddress = null;
		java.lang.String machineNetworkingName = null;
		java.lang.String machineOsBuildVersion = null;
		java.lang.String machineNetworkAdapters = null;

		// 0x7fffff covers bits 0x1 through 0x400000; no getter is called unless one of them is
		// set.
		if ((dirtyFlags & 0x7fffffL) != 0) {

			// Each mask is one property bit plus 0x1 and 0x400000. For example, networking is
			// 0x20, so its mask is 0x400021.
			if ((dirtyFlags & 0x400021L) != 0) {

					// When machine is null, the default null stays, and row13Value is set to null
					// text below.
					if (machine != null) {
						// read Machine.networking
						machineNetworkingName = machine.getNetworkingName();
					}
			}
			if ((dirtyFlags & 0x408001L) != 0) {

					if (machine != null) {
						// read Machine.serverUsersVisibility
						machineServerUsersVisibility = machine.getServerUsersVisibility();
					}
			}
			if ((dirtyFlags & 0x500001L) != 0) {

					if (machine != null) {
						// read Machine.uuid
						machineUuid = machine.getUuid();
					}
			}
			if ((dirtyFlags & 0x400041L) != 0) {

					if (machine != null) {
						// read Machine.modelNameDisplay
						machineModelNameDisplay = machine.getModelNameDisplay();
					}
			}
			if ((dirtyFlags & 0x400201L) != 0) {

					if (machine != null) {
						// read Machine.warrantyPeriod
						machineWarrantyPeriod = machine.getWarrantyPeriod();
					}
			}
			if ((dirtyFlags & 0x404001L) != 0) {

					if (machine != null) {
						// read Machine.domain
						machineDomain = machine.getDomain();
					}
			}
			if ((dirtyFlags & 0x440001L) != 0) {

					if (machine != null) {
						// read Machine.networkAdapters
						machineNetworkAdapters = machine.getNetworkAdapters();
					}
			}
			if ((dirtyFlags & 0x420001L) != 0) {

					if (machine != null) {
						// read Machine.hardDrives
						machineHardDrives = machine.getHardDrives();
					}
			}
			if ((dirtyFlags & 0x400011L) != 0) {

					if (machine != null) {
						// read Machine.language
						machineLanguage = machine.getLanguage();
					}
			}
			if ((dirtyFlags & 0x400005L) != 0) {

					if (machine != null) {
						// read Machine.osBuildVersion
						machineOsBuildVersion = machine.getOsBuildVersion();
					}
			}
			if ((dirtyFlags & 0x410001L) != 0) {

					if (machine != null) {
						// read Machine.serverUsers
						machineServerUsers = machine.getServerUsers();
					}
			}
			if ((dirtyFlags & 0x402001L) != 0) {

					if (machine != null) {
						// read Machine.domainVisibility
						machineDomainVisibility = machine.getDomainVisibility();
					}
			}
			if ((dirtyFlags & 0x600001L) != 0) {

					if (machine != null) {
						// read Machine.hdd1
						machineHdd1 = machine.getHdd1();
					}
			}
			if ((dirtyFlags & 0x400401L) != 0) {

					if (machine != null) {
						// read Machine.dispatchDate
						machineDispatchDate = machine.getDispatchDate();
					}
			}
			// The value read here is what row11Value shows, and it is refreshed only by bit 0x100
			// or a whole-object change.
			if ((dirtyFlags & 0x400101L) != 0) {

					if (machine != null) {
						// read Machine.ipAddress
						machineIpAddress = machine.getModelName();
					}
			}
			if ((dirtyFlags & 0x400001L) != 0) {

					// One ClickHandler is created on first need and reused, pointed at the current
					// view model. With a null view model the listener stays null, and row9Icon's
					// click listener is cleared.
					if (machine != null) {
						// read Machine.onCopyManufacturerSerial(view)
						androidViewViewOnClickListenerMachineOnCopyManufacturerSerialMachine = (((clickHandler ==
								null) ? (clickHandler = new ClickHandler()) : clickHandler).withInformation(machine));
					}
			}
			// A timelockVisibility of 0 gives View.GONE for the shared rows. Any other value, for
			// example 8, gives View.VISIBLE.
			if ((dirtyFlags & 0x400009L) != 0) {

				// The comparison below runs even when machine is null, using the default 0, which
				// equals View.VISIBLE.
				if (machine != null) {
					// read Machine.timelockVisibility
					machineVisibilityGetTimelockVisibility = machine.getTimelockVisibility();
				}


					// read (Machine.timelockVisibility) == (0)
					machineTimelockHidden = ((machineVisibilityGetTimelockVisibility) == (View.VISIBLE));
					if((dirtyFlags & 0x400009L) != 0) {
						if(machineTimelockHidden) {
								dirtyFlags |= 0x1000000L;
						}
						else {
								dirtyFlags |= 0x800000L;
						}
					}


					// read (Machine.timelockVisibility) == (0) ? View.GONE : View.VISIBLE
					machineVisibility = (machineTimelockHidden) ? View.GONE : View.VISIBLE;
			}
			// Bit 0x2 feeds row17Detail, the last view updated in this pass.
			if ((dirtyFlags & 0x400003L) != 0) {

					if (machine != null) {
						// read Machine.windowsVersion
						machineWindowsVersion = machine.getWindowsVersion();
					}
			}
			if ((dirtyFlags & 0x400081L) != 0) {

					if (machine != null) {
						// read Machine.manufacturerSerial
						machineManufacturerSerial = machine.getManufacturerSerial();
					}
			}
			if ((dirtyFlags & 0x480001L) != 0) {

					if (machine != null) {
						// read Machine.graphicsCards
						machineGraphicsCards = machine.getGraphicsCards();
					}
			}
			if ((dirtyFlags & 0x400801L) != 0) {

					if (machine != null) {
						// read Machine.safeSearchUser
						machineSafeSearchUser = machine.getSafeSearchUser();
					}
			}
			if ((dirtyFlags & 0x401001L) != 0) {

					if (machine != null) {
						// read Machine.filterModeRecorded
						machineFilterModeRecorded = machine.getFilterModeRecorded();
					}
			}
		}
		// One derived visibility shows or hides most rows together. It is reapplied only when the
		// view model, its timelock property or the full-rebind bit changes.
		if ((dirtyFlags & 0x400009L) != 0) {
			this.row1Barrier.setVisibility(machineVisibility);

			this.row1Divider.setVisibility(machineVisibility);

			this.row1Label.setVisibility(machineVisibility);

			this.row1Value.setVisibility(machineVisibility);

			this.row3Barrier.setVisibility(machineVisibility);

			this.row3Divider.setVisibility(machineVisibility);

			this.row3Label.setVisibility(machineVisibility);

			this.row3Value.setVisibility(machineVisibility);

			this.row4Barrier.setVisibility(machineVisibility);

			this.row4Divider.setVisibility(machineVisibility);

			this.row4Label.setVisibility(machineVisibility);

			this.row4Value.setVisibility(machineVisibility);

			this.row5Barrier.setVisibility(machineVisibility);

			this.row5Label.setVisibility(machineVisibility);

			this.row5Value.setVisibility(machineVisibility);

			this.row6Barrier.setVisibility(machineVisibility);

			this.row6Divider.setVisibility(machineVisibility);

			this.row6Label.setVisibility(machineVisibility);

			this.row6Value.setVisibility(machineVisibility);

			this.row7Barrier.setVisibility(machineVisibility);

			this.row7Divider.setVisibility(machineVisibility);

			this.row7Label.setVisibility(machineVisibility);

			this.row7Value.setVisibility(machineVisibility);

			this.row8Barrier.setVisibility(machineVisibility);

			this.row8Divider.setVisibility(machineVisibility);

			this.row8Label.setVisibility(machineVisibility);

			this.row8Value.setVisibility(machineVisibility);

			this.row9Barrier.setVisibility(machineVisibility);

			this.row9Icon.setVisibility(machineVisibility);

			this.row9Divider.setVisibility(machineVisibility);

			this.row9Label.setVisibility(machineVisibility);

			this.row9Value.setVisibility(machineVisibility);

			// row9Extra takes the same value as row 9, so the firmware-expand divider hides with
			// the row.
			this.row9Extra.setVisibility(machineVisibility);

			this.row11Barrier.setVisibility(machineVisibility);

			this.row11Divider.setVisibility(machineVisibility);

			this.row11Label.setVisibility(machineVisibility);

			this.row11Value.setVisibility(machineVisibility);

			this.row11Subtitle.setVisibility(machineVisibility);

			this.row11Detail.setVisibility(machineVisibility);

			this.row12Barrier.setVisibility(machineVisibility);

			this.row12Divider.setVisibility(machineVisibility);

			this.row13Barrier.setVisibility(machineVisibility);

			this.row13Divider.setVisibility(machineVisibility);

			this.row13Label.setVisibility(machineVisibility);

			this.row13Value.setVisibility(machineVisibility);

			// Row 14 is skipped here. Its own visibility is set further down from
			// serverUsersVisibility.
			this.row15Barrier.setVisibility(machineVisibility);

			this.row15Divider.setVisibility(machineVisibility);

			this.row15Label.setVisibility(machineVisibility);

			this.row15Value.setVisibility(machineVisibility);

			this.row16Barrier.setVisibility(machineVisibility);

			this.row16Divider.setVisibility(machineVisibility);

			this.row16Label.setVisibility(machineVisibility);

			this.row16Value.setVisibility(machineVisibility);

			this.row17Barrier.setVisibility(machineVisibility);

			this.row17Divider.setVisibility(machineVisibility);

			this.row17Label.setVisibility(machineVisibility);

			// row17Subtitle and row17Detail are not in this list and keep whatever visibility they
			// already have.
			this.row17Value.setVisibility(machineVisibility);
		}
		// TextViewBindingAdapter.setText leaves the view alone when the text is unchanged, so
		// refreshing the same value does not relayout the row.
		if ((dirtyFlags & 0x400401L) != 0) {

			// The dispatch date, bit 0x400, fills row1Value. That view is also hidden whenever the
			// timelock value is 0.
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.row1Value, machineDispatchDate);
		}
		// Row 2 takes domainVisibility as is, so the view model must supply a View visibility
		// constant.
		if ((dirtyFlags & 0x402001L) != 0) {

			// With a null view model the default here is 0, which equals View.VISIBLE. So row 2
			// stays shown while the timelock-driven rows are hidden.
			this.row2Barrier.setVisibility(machineDomainVisibility);

			this.row2Divider.setVisibility(machineDomainVisibility);

			this.row2Label.setVisibility(machineDomainVisibility);

			this.row2Value.setVisibility(machineDomainVisibility);
		}
		if ((dirtyFlags & 0x404001L) != 0) {

			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.row2Value, machineDomain);
		}
		if ((dirtyFlags & 0x480001L) != 0) {

			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.row3Value, machineGraphicsCards);
		}
		if ((dirtyFlags & 0x420001L) != 0) {

			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.row4Value, machineHardDrives);
		}
		if ((dirtyFlags & 0x600001L) != 0) {

			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.row5Value, machineHdd1);
		}
		if ((dirtyFlags & 0x400011L) != 0) {

			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.row6Value, machineLanguage);
		}
		if ((dirtyFlags & 0x401001L) != 0) {

			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.row7Value, machineFilterModeRecorded);
		}
		if ((dirtyFlags & 0x400801L) != 0) {

			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.row8Value, machineSafeSearchUser);
		}
		// The listener depends only on which view model is bound, not on its properties, so only
		// bits 0x1 and 0x400000 refresh it.
		if ((dirtyFlags & 0x400001L) != 0) {

			// When machine is null the listener passed is null, which removes the icon's click
			// callback.
			this.row9Icon.setOnClickListener(androidViewViewOnClickListenerMachineOnCopyManufacturerSerialMachine);
		}
		if ((dirtyFlags & 0x400081L) != 0) {

			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.row9Value, machineManufacturerSerial);
		}
		if ((dirtyFlags & 0x400101L) != 0) {

			// The text here comes from getModelName, not from an IP getter.
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.row11Value, machineIpAddress);
		}
		if ((dirtyFlags & 0x440001L) != 0) {

			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.row11Detail, machineNetworkAdapters);
		}
		if ((dirtyFlags & 0x400021L) != 0) {

			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.row13Value, machineNetworkingName);
		}
		// Row 14 takes serverUsersVisibility as is; it must be a View visibility constant.
		if ((dirtyFlags & 0x408001L) != 0) {

			// As with row 2, the default 0 with a null view model leaves row 14 shown.
			this.row14Barrier.setVisibility(machineServerUsersVisibility);

			this.row14Divider.setVisibility(machineServerUsersVisibility);

			this.row14Label.setVisibility(machineServerUsersVisibility);

			this.row14Value.setVisibility(machineServerUsersVisibility);
		}
		if ((dirtyFlags & 0x410001L) != 0) {

			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.row14Value, machineServerUsers);
		}
		if ((dirtyFlags & 0x400041L) != 0) {

			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.row15Value, machineModelNameDisplay);
		}
		if ((dirtyFlags & 0x500001L) != 0) {

			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.row16Value, machineUuid);
		}
		if ((dirtyFlags & 0x400201L) != 0) {

			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.row17Value, machineWarrantyPeriod);
		}
		if ((dirtyFlags & 0x400005L) != 0) {

			// The OS build version (bit 0x4) and the Windows version (bit 0x2) fill row 17's
			// subtitle and detail.
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.row17Subtitle, machineOsBuildVersion);
		}
		if ((dirtyFlags & 0x400003L) != 0) {

			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.row17Detail, machineWindowsVersion);
		}
	}
	// Listener Stub Implementations
	public static class ClickHandler implements android.view.View.OnClickListener {
		/**
		 * Set only by withInformation and read by onClick. The same instance is shared by every
		 * pass of one binding.
		 */
		private com.drararo.streamline3admin.features.devices.details.machine.information
				.MachineDeviceDetailsInformationViewModel information;

		/**
		 * Returns null for a null view model, so no listener is installed and onClick never runs
		 * without one.
		 */
		public ClickHandler withInformation(com.drararo.streamline3admin.features.devices.details.machine.information
				                                    .MachineDeviceDetailsInformationViewModel information) {
			// The instance is shared, so repointing it also changes what an already installed
			// listener calls.
			this.information = information;
			return (this.information == null) ? null : this;
		}

		@Override
		public void onClick(android.view.View view) {
			// information is non-null whenever this listener is installed, because a null view
			// model leaves the icon with no listener. The clicked view is passed on unchanged.
			this.information.onCopyManufacturerSerial(view);
		}
	}
}
