/*
 * Binds the views of the text-editing layout. The static table gives 43 view ids the slots 1 to
 * 43, and mapBindings fills a 44-slot array with the root at 0. The private constructor then casts
 * each slot to its type and hands the views to the superclass. No data is bound: a single dirty
 * flag, always read and written under this object's lock, is set by invalidateAll and cleared by
 * executeBindings. hasPendingBindings reports the flag, and neither setVariable nor onFieldChange
 * touches it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calsanor.drawanime.jalrilio.R;

/**
 * Binding for layout_text: a LinearLayout root and 43 id-mapped views.
 */
public class LayoutTextBinding extends LayoutCreativeTextBinding {

    /**
     * No included sub-layouts are bound, so mapBindings gets null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps a view id to its slot in the array that mapBindings returns; views whose ids are absent
     * from this table are not collected.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Each slot number must equal the index cast for that view in the private constructor.
        // Moving one entry alone hands the superclass the wrong view, or throws ClassCastException
        // when the types differ; for example, slot 2 is cast to EditText and slot 3 to
        // RecyclerView.
        sViewsWithIds.put(R.id.clRootEditText, 1);
        sViewsWithIds.put(R.id.edtTextSticker, 2);
        sViewsWithIds.put(R.id.rvFont, 3);
        sViewsWithIds.put(R.id.styleLayout, 4);
        sViewsWithIds.put(R.id.llBold, 5);
        sViewsWithIds.put(R.id.imgBold, 6);
        sViewsWithIds.put(R.id.llItalic, 7);
        sViewsWithIds.put(R.id.imgItalic, 8);
        sViewsWithIds.put(R.id.llUnder, 9);
        sViewsWithIds.put(R.id.imgUnder, 10);
        // Slot 11 is cast to HorizontalScrollView, so the view under colorLayout must have that
        // type for the constructor to succeed.
        sViewsWithIds.put(R.id.colorLayout, 11);
        sViewsWithIds.put(R.id.llRed, 12);
        sViewsWithIds.put(R.id.imgRed, 13);
        sViewsWithIds.put(R.id.llOrange, 14);
        sViewsWithIds.put(R.id.imgOrange, 15);
        sViewsWithIds.put(R.id.llYellow, 16);
        sViewsWithIds.put(R.id.imgYellow, 17);
        sViewsWithIds.put(R.id.llGreenLight, 18);
        sViewsWithIds.put(R.id.imgGreenLight, 19);
        sViewsWithIds.put(R.id.llGreen, 20);
        sViewsWithIds.put(R.id.imgGreen, 21);
        sViewsWithIds.put(R.id.llGreenDark, 22);
        sViewsWithIds.put(R.id.imgGreenDark, 23);
        sViewsWithIds.put(R.id.llBlue, 24);
        sViewsWithIds.put(R.id.imgBlue, 25);
        sViewsWithIds.put(R.id.llBlueDark, 26);
        sViewsWithIds.put(R.id.imgBlueDark, 27);
        sViewsWithIds.put(R.id.llPurple, 28);
        sViewsWithIds.put(R.id.imgPurple, 29);
        sViewsWithIds.put(R.id.llPink, 30);
        sViewsWithIds.put(R.id.imgPink, 31);
        sViewsWithIds.put(R.id.llPinkDark, 32);
        sViewsWithIds.put(R.id.imgPinkDark, 33);
        sViewsWithIds.put(R.id.llMoreColor, 34);
        sViewsWithIds.put(R.id.imgMoreColor, 35);
        sViewsWithIds.put(R.id.llKeyboard, 36);
        sViewsWithIds.put(R.id.imgKeyBroad, 37);
        sViewsWithIds.put(R.id.llFont, 38);
        sViewsWithIds.put(R.id.imgFont, 39);
        sViewsWithIds.put(R.id.llStyle, 40);
        sViewsWithIds.put(R.id.imgStyle, 41);
        sViewsWithIds.put(R.id.llColor, 42);
        sViewsWithIds.put(R.id.imgColor, 43);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    /**
     * mapBindings walks the root once and returns 44 slots: the root at 0 plus the 43 ids above,
     * so the count is one more than the highest slot, 43.
     */
    public LayoutTextBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 44, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the filled slot array. The 0 passed to super is the local field count, so no
     * observable fields are tracked.
     */
    private LayoutTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are passed in the superclass parameter order, which is alphabetical by id.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.HorizontalScrollView) bindings[11]
            , (android.widget.EditText) bindings[2]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[43]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[41]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[42]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            );
        // Slot 0 is the inflated root, held only here because the superclass takes just the
        // id-mapped views.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the root's plain tag, so getTag() on it returns null after binding.
        this.rootLayout.setTag(null);
        // Stores this binding on the root view, so a later lookup from that view returns it.
        setRootTag(root);
        // Leaves one pass pending, so the first executeBindings runs and clears the flag.
        invalidateAll();
    }

    /**
     * Sets bit 0 only. The lock orders this write against hasPendingBindings and executeBindings,
     * and requestRebind is called outside the lock to schedule the pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True while any bit is set. The flag is all ones after the field initializer and 1 after
     * invalidateAll, so this is false only once executeBindings has stored 0.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Stores nothing and reports every variable id as set, whatever the value.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    /**
     * With a local field count of 0, nothing is observed, so no change ever asks for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Writes no view. The pass only clears the flag, so hasPendingBindings stays false until the
     * next invalidateAll.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
