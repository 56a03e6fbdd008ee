/*
 * Drives the search bar from a BaseSearchViewModel in both directions. setSearch and property
 * callbacks from the observed model set bits in dirtyFlags and request a rebind. executeBindings
 * takes and clears those bits and writes only the click handlers, visibilities and text they
 * select. Text typed into searchText flows back through searchFieldandroidTextAttrChanged to
 * updateSearchText, and that watcher is attached only on a full rebind. The three small listener
 * classes are each created once per binding and re-pointed at the current model whenever it is
 * replaced.
 */
package com.drararo.streamline3admin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.drararo.streamline3admin.BR;
import com.drararo.streamline3admin.common.search.BaseSearchViewModel;

/**
 * Binds the search bar views to a BaseSearchViewModel, including two-way binding of the search
 * field text.
 */
public class SearchViewLayoutBindingImpl extends SearchViewLayoutBinding {

    @Nullable
    private final static IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * This is created on the first rebind that has a model and then reused. The two listener
     * fields below follow the same pattern.
     */
    @Nullable
    private SearchViewLayoutBindingImpl.ToggleClickListener mSearchViewModelOnToggleClickAndroidViewViewOnClickListener;
    @Nullable
    private SearchViewLayoutBindingImpl.ClearClickListener mSearchViewModelOnClearClickAndroidViewViewOnClickListener;
    @Nullable
    private SearchViewLayoutBindingImpl.SubmitClickListener mSearchViewModelOnSearchClickAndroidViewViewOnClickListener;
    /**
     * Inverse binding: user edits in searchField are pushed to the view model. With no view model
     * bound, the edit stays only in the view.
     */
    private InverseBindingListener searchFieldandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the field's current text as a String at the moment of the edit.
            String searchViewModelSearchText = TextViewBindingAdapter.getTextString(searchText);
            BaseSearchViewModel searchViewModel = search;
            boolean hasViewModel = searchViewModel != null ? true : false;
            if(hasViewModel){
                searchViewModel.updateSearchText(searchViewModelSearchText);
            }
        }
    };
    /**
     * Every bit stays set until the constructor's invalidateAll reduces it to bit 16.
     */
    private long dirtyFlags = -1;

    static {
        // Both tables are null, so mapBindings gets no included layouts and no extra views by id.
        sIncludes = null;
        sViewsWithIds = null;
    }

    public SearchViewLayoutBindingImpl(@Nullable DataBindingComponent component, @NonNull View view){
        // Five views are mapped. The indices in the constructor's super call decide which view
        // each field receives.
        this(component, view, ViewDataBinding.mapBindings(component, view, 5, sIncludes, sViewsWithIds));
    }

    private SearchViewLayoutBindingImpl(DataBindingComponent component, View view, Object[] objects){
        // The index-to-field mapping is 0 to searchBox, 1 to clearIcon, 2 to backIcon, 3 to
        // searchText and 4 to searchIcon. Reordering these casts changes which view gets which
        // handler and visibility.
        super(component, view, 1, (ImageView) objects[4], (ImageView) objects[1], (ImageView) objects[2], (ConstraintLayout) objects[0], (EditText) objects[3]);
        this.searchIcon.setTag(null);
        this.clearIcon.setTag(null);
        this.backIcon.setTag(null);
        this.searchBox.setTag(null);
        this.searchText.setTag(null);
        this.setRootTag(view);
        // This leaves dirtyFlags at 16 with a rebind pending, so the first pass attaches the text
        // watcher even before a model is set.
        this.invalidateAll();
    }

    public void invalidateAll(){
        synchronized (this){
            // Bit 16 is the full-rebind bit and the only one that attaches the text watcher.
            dirtyFlags = 16;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings(){
        synchronized (this){
            // This is true from construction until the first executeBindings runs, because the
            // constructor leaves bit 16 set.
            return this.dirtyFlags != 0;
        }
    }

    // Field ids are the values of the generated BR class.
    private boolean markDirtyOnChange(BaseSearchViewModel searchViewModel,int fieldId){
        // Id 0 means any property changed. Like a new view model, it rebinds everything.
        if(fieldId == BR._all){
            synchronized (this){
                dirtyFlags |= 1L;
                return true;
            }
        }
        // Remaining bits: 2 is content visibility, 4 is search text and 8 is the clear button
        // visibility value.
        if(fieldId == BR.searchBoxVisibility){
            synchronized (this){
                dirtyFlags |= 2;
                return true;
            }
        }
        if(fieldId == BR.searchText){
            synchronized (this){
                dirtyFlags |= 4;
                return true;
            }
        }
        if(fieldId == BR.clearSearchIconVisibility){
            synchronized (this){
                dirtyFlags |= 8L;
                return true;
            }
        }
        // Any other property id sets nothing and returns false, so no rebind follows from it.
        return false;
    }

    protected boolean onFieldChange(int position,Object object,int fieldId){
        switch (position){
            case 0:
                // setSearch registers only slot 0, so any other position reports no change.
                return this.markDirtyOnChange((BaseSearchViewModel) object,fieldId);
        }
        return false;
    }

    @Override
    public void setSearch(@Nullable BaseSearchViewModel search) {
        // Slot 0 observes the view model, and its changes return through onFieldChange with
        // position 0.
        this.updateRegistration(0,search);

        this.search = search;
        synchronized (this){
            // Bit 1 is in every mask below except the watcher's 0x10. A new model therefore
            // rewrites the listeners, both visibilities and the text, but does not attach the
            // watcher again.
            this.dirtyFlags |= 1L;
        }

        // 422 is the variable id that setVariable routes to this setter.
        this.notifyPropertyChanged(BR.viewModelInclude);
        super.requestRebind();
    }

    protected void executeBindings(){
        BaseSearchViewModel searchViewModel;
        long l = 0;
        SearchViewLayoutBindingImpl.SubmitClickListener submitClick;
        SearchViewLayoutBindingImpl.ClearClickListener clearClick;
        SearchViewLayoutBindingImpl.ToggleClickListener toggleClick;
        String searchViewModelSearchText;
        synchronized (this){
            // Reads and clears under the lock, so changes made during this pass set bits for the
            // next pass.
            l = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        searchViewModel = this.search;
        submitClick = null;
        clearClick = null;
        // Both visibilities default to 0, which is View.VISIBLE, when no view model is bound.
        int clearButtonVisibility = 0;
        toggleClick = null;
        searchViewModelSearchText = null;
        int searchContentVisibility = 0;
        // The listeners depend only on the view model itself (1|16). Each is kept per binding and
        // re-pointed on rebind. A null view model leaves them null, which clears the handlers.
        if((l & 0x11L) != 0){
            if(searchViewModel != null){
                SearchViewLayoutBindingImpl.ToggleClickListener listener = this.mSearchViewModelOnToggleClickAndroidViewViewOnClickListener;
                if(listener == null){
                    listener = new SearchViewLayoutBindingImpl.ToggleClickListener();
                    this.mSearchViewModelOnToggleClickAndroidViewViewOnClickListener = listener;
                }
                toggleClick = listener.bind(searchViewModel);
            }

            if(searchViewModel != null){
                SearchViewLayoutBindingImpl.ClearClickListener clearListener = this.mSearchViewModelOnClearClickAndroidViewViewOnClickListener;
                if(clearListener == null){
                    clearListener = new SearchViewLayoutBindingImpl.ClearClickListener();
                    this.mSearchViewModelOnClearClickAndroidViewViewOnClickListener = clearListener;
                }
                clearClick = clearListener.bind(searchViewModel);
            }

            if(searchViewModel != null){
                SearchViewLayoutBindingImpl.SubmitClickListener subListener = this.mSearchViewModelOnSearchClickAndroidViewViewOnClickListener;
                if(subListener == null){
                    subListener = new SearchViewLayoutBindingImpl.SubmitClickListener();
                    this.mSearchViewModelOnSearchClickAndroidViewViewOnClickListener = subListener;
                }
                submitClick = subListener.bind(searchViewModel);
            }
        }

        // 0x19 is 1|8|16: a new model, a clear button visibility change, or a full rebind.
        // Example: a change to clearSearchIconVisibility alone sets 8, which matches only this
        // mask, so only clearIcon's visibility is rewritten.
        if((l & 0x19L) != 0){
            if(searchViewModel != null){
                clearButtonVisibility = searchViewModel.getClearButtonVisibility();
            }
        }

        // 0x15 = 1|4|16: a new model, a search text change, or a full rebind.
        if((l & 0x15L) != 0){
            if(searchViewModel != null){
                searchViewModelSearchText = searchViewModel.getSearchText();
            }
        }

        // 0x13 is 1|2|16: a new model, a searchBoxVisibility change, or a full rebind. A change
        // there alone sets 2 and leaves the listeners and the text untouched.
        if((l & 0x13L) != 0){
            if(searchViewModel != null){
                searchContentVisibility = searchViewModel.getSearchContentVisibility();
            }
        }

        // batch finished
        boolean test = (l&0x11L) != 0;
        // The write phase repeats each read mask, so a view is written only when its value was
        // read in this same pass.
        if(test){
            // The magnifier runs the search, the back arrow closes the search box.
            this.searchIcon.setOnClickListener(submitClick);
            this.clearIcon.setOnClickListener(clearClick);
            this.backIcon.setOnClickListener(toggleClick);
        }
        if((l & 0x19L) != 0){
            // With no model this writes 0, so the clear button shows even without a model to
            // handle its click.
            this.clearIcon.setVisibility(clearButtonVisibility);
        }
        if((l & 0x13L) != 0){
            this.searchBox.setVisibility(searchContentVisibility);
        }
        if((l & 0x15L) != 0){
            // The adapter leaves the field alone when the text is unchanged, so the inverse
            // listener and the view model don't echo each other.
            TextViewBindingAdapter.setText(this.searchText,searchViewModelSearchText);
        }
        // Only a full rebind attaches the watcher, so it is added per invalidateAll, not on every
        // text change.
        if((l & 0x10L) != 0){
            // The watcher reports only through the inverse listener, because the before, on and
            // after callbacks are all null.
            TextViewBindingAdapter.setTextWatcher(this.searchText,null,null,null,this.searchFieldandroidTextAttrChanged);
        }

    }

    public boolean setVariable(int position,@Nullable Object object){
        boolean result = true;
        switch (position){
            case 422:
                this.setSearch((BaseSearchViewModel) object);
                return result;
        }
        // Any other variable id is rejected with false, and the binding is left unchanged.
        result = false;
        return result;
    }

    /**
     * All three listeners return null from bind for a null model, so the view's handler is
     * cleared. onClick therefore only runs with a model bound.
     */
    public static class ClearClickListener implements View.OnClickListener{

        private BaseSearchViewModel searchViewModel;
        public SearchViewLayoutBindingImpl.ClearClickListener bind(@Nullable BaseSearchViewModel model){
            this.searchViewModel = model;
            return model == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            // Forwards the clicked view to onClearClick on the model bound last.
            this.searchViewModel.onClearClick(view);
        }
    }

    public static class SubmitClickListener implements View.OnClickListener{

        private BaseSearchViewModel searchViewModel;
        public SearchViewLayoutBindingImpl.SubmitClickListener bind(@Nullable BaseSearchViewModel model){
            this.searchViewModel = model;
            return model == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            // Forwards the clicked view to onSearchClick on the model bound last.
            this.searchViewModel.onSearchClick(view);
        }
    }

    public static class ToggleClickListener implements View.OnClickListener{

        private BaseSearchViewModel searchViewModel;
        public SearchViewLayoutBindingImpl.ToggleClickListener bind(@Nullable BaseSearchViewModel model){
            this.searchViewModel = model;
            return model == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            // Forwards the clicked view to onToggleClick on the model bound last.
            this.searchViewModel.onToggleClick(view);
        }
    }
}
