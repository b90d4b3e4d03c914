/*
 * Holds the views that a generated subclass finds in the library page, and the page's one bound
 * variable. The subclass supplies setLibraryType, which stores the type in mLibraryType, where
 * getLibraryType and the layout's expressions read it when bindings run. Until it is set, the
 * getter returns null.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calsanor.drawanime.jalrilio.custom.fonts.TextViewInterMedium;
import com.calsanor.drawanime.jalrilio.models.TypeLibrary;

/**
 * Views of one library page (fragment_viewpager_library): the list of saved media and the
 * empty state shown when it has none. The variable libraryType picks the empty-state text.
 */
public abstract class LibraryPhotoBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imgLibraryEmpty;

    @NonNull
    public final RecyclerView recyclerLibrary;

    @NonNull
    public final TextViewInterMedium tvLibraryEmpty;

    @Bindable
    protected TypeLibrary mLibraryType;

    /**
     * _localFieldCount is passed to ViewDataBinding unchanged, and the three views arrive already
     * found in the inflated root.
     */
    protected LibraryPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView imgLibraryEmpty, RecyclerView recyclerLibrary, TextViewInterMedium tvLibraryEmpty) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgLibraryEmpty = imgLibraryEmpty;
        this.recyclerLibrary = recyclerLibrary;
        this.tvLibraryEmpty = tvLibraryEmpty;
    }

    public abstract void setLibraryType(@Nullable TypeLibrary libraryType);

    @Nullable
    public TypeLibrary getLibraryType() {
        return mLibraryType;
    }
}
