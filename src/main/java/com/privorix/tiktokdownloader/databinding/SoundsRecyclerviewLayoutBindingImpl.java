/*
 * Concrete binding for sounds_recyclerview_layout that maps views to fields by id and tracks
 * whether a rebind is pending. A static table pairs each child id with a slot in the array that
 * mapBindings fills; the constructor reads those slots into the parent's fields, with the root in
 * slot 0. The layout declares no variables, so executeBindings only clears the dirty flag.
 */
package com.privorix.tiktokdownloader.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.privorix.tiktokdownloader.R;

public class SoundsRecyclerviewLayoutBindingImpl extends SoundsRecyclerviewLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers index the array that mapBindings returns. Slot 0 holds the root, so child
        // ids start at 1, and the highest slot, 11, fits the array size of 12 passed in the
        // constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.linearExpand, 1);
        sViewsWithIds.put(R.id.parent, 2);
        sViewsWithIds.put(R.id.musicDate, 3);
        sViewsWithIds.put(R.id.musicName, 4);
        sViewsWithIds.put(R.id.musicDuration, 5);
        sViewsWithIds.put(R.id.viewMoreBtn, 6);
        sViewsWithIds.put(R.id.layoutExpand, 7);
        sViewsWithIds.put(R.id.continuousSlider, 8);
        sViewsWithIds.put(R.id.currentDuration, 9);
        sViewsWithIds.put(R.id.up, 10);
        sViewsWithIds.put(R.id.back, 11);
    }

    public SoundsRecyclerviewLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the root slot plus the eleven mapped ids; adding a view to the table means raising
        // this size so the new slot stays in range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private SoundsRecyclerviewLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast reads the slot the table gave that id: back sits in slot 11 but is passed
        // first, because the parent constructor takes its fields in that order. The 0 means no
        // observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[11]
            , (android.widget.SeekBar) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.ImageButton) bindings[10]
            , (android.widget.Button) bindings[6]
            );
        // The root is the same view as expandleChangeBackground (slot 0); its tag is cleared
        // before setRootTag records this binding on it.
        this.expandleChangeBackground.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind, so executeBindings runs once after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used because no variables or observables are declared; any nonzero
                // value counts as pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock that invalidateAll and executeBindings hold when they write
        // the flag.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing under the lock keeps hasPendingBindings consistent across threads; there
            // are no expressions to evaluate after it.
            mDirtyFlags = 0;
        }
    }
    /**
     * Set to all ones when the field initializers run, then narrowed to 0x1 by invalidateAll in
     * the constructor. Either value is nonzero, meaning a rebind is pending until executeBindings
     * sets it to 0.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
