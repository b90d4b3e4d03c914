/*
 * Thin layer over LibraryPhotoBinding. It adds recyclerView as a second name for the list view and
 * type as a second name for the library-type variable. Code written against either name works on
 * the same binding.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.calsanor.drawanime.jalrilio.custom.fonts.TextViewInterMedium;
import com.calsanor.drawanime.jalrilio.models.TypeLibrary;

/**
 * The library page binding as the video page reads it: the list is recyclerView and the
 * variable is type. Both are the same list and variable as in LibraryPhotoBinding.
 */
public abstract class FragmentViewpagerLibraryBinding extends LibraryPhotoBinding {
    /** The same view as recyclerLibrary (@id/recyclerLibrary). */
    @NonNull
    public final RecyclerView recyclerView;

    protected FragmentViewpagerLibraryBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView imgLibraryEmpty, RecyclerView recyclerLibrary, TextViewInterMedium tvLibraryEmpty) {
        super(_bindingComponent, _root, _localFieldCount, imgLibraryEmpty, recyclerLibrary, tvLibraryEmpty);
        // The same object, not a copy: anything done through recyclerView also happens to
        // recyclerLibrary.
        this.recyclerView = recyclerLibrary;
    }

    public void setType(@Nullable TypeLibrary type) {
        // Delegates to setLibraryType, so setting the value through either name has the same
        // effect.
        setLibraryType(type);
    }

    @Nullable
    public TypeLibrary getType() {
        return mLibraryType;
    }
}
