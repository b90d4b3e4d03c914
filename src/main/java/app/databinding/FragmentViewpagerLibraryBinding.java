/*
 * Binds one library page: the bound TypeLibrary decides whether tvLibraryEmpty shows the video or
 * the photo empty message. setLibraryType, or setVariable with id 2, stores the value and sets
 * dirty bit 0, while invalidateAll sets bit 1. The next executeBindings reads and clears the mask
 * under the lock and sets the text if either bit was set. The empty image and the list are only
 * exposed as fields.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calsanor.drawanime.jalrilio.R;
import com.calsanor.drawanime.jalrilio.models.TypeLibrary;

/**
 * Binding for fragment_viewpager_library. tvLibraryEmpty (tag binding_1) shows the empty text for
 * the bound libraryType; the image and the list are mapped by id.
 */
public class FragmentViewpagerLibraryBinding extends databinding.FragmentViewpagerLibraryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.imgLibraryEmpty, 2);
        sViewsWithIds.put(R.id.recyclerLibrary, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FragmentViewpagerLibraryBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root at 0, the tagged tvLibraryEmpty at 1, and the two ids at 2 and 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentViewpagerLibraryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is passed last, so the argument order follows the base class constructor, not the
        // slot numbers.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.calsanor.drawanime.jalrilio.custom.fonts.TextViewInterMedium) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The tag on tvLibraryEmpty was needed only for mapBindings to find slot 1, so it is
        // cleared now.
        this.tvLibraryEmpty.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // 2 is BR.libraryType (BR._all is 0 and BR.item is 1).
        if (2 == variableId) {
            setLibraryType((TypeLibrary) variable);
        }
        return true;
    }

    @Override
    public void setLibraryType(@Nullable TypeLibrary libraryType) {
        // Null is accepted; executeBindings treats it like any value other than VIDEO and shows
        // the photo message.
        this.mLibraryType = libraryType;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that property 2 (libraryType) changed, then schedules
        // the rebind.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TypeLibrary libraryType = mLibraryType;
        boolean libraryTypeVIDEO = false;
        java.lang.String libraryTypeVIDEOEmptyText = null;

        // Mask 0x3 covers bits 0 and 1, so both a new libraryType and a full refresh recompute the
        // text. For example, after invalidateAll the mask is 0x2, and 0x2 & 0x3 is nonzero. With
        // libraryType VIDEO the text becomes library_empty_video; any other value or null gives
        // library_empty_photo.
        if ((dirtyFlags & 0x3L) != 0) {
                // read libraryType == TypeLibrary.VIDEO
                libraryTypeVIDEO = (libraryType) == (TypeLibrary.VIDEO);
                // read libraryType == TypeLibrary.VIDEO ? @string/library_empty_video : @string/library_empty_photo
                libraryTypeVIDEOEmptyText = ((libraryTypeVIDEO) ? (tvLibraryEmpty.getResources().getString(R.string.library_empty_video)) : (tvLibraryEmpty.getResources().getString(R.string.library_empty_photo)));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLibraryEmpty, libraryTypeVIDEOEmptyText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): libraryType
        flag 1 (0x2L): null
    flag mapping end*/
}
