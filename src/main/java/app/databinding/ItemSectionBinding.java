/*
 * Base for the section binding that holds the section's list, see-more text and title as public
 * final fields, and inflates item_category through the data-binding library. Both inflate methods
 * end in inflateInternal, which inflates that layout and returns the binding created for it, typed
 * as this class.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calsanor.drawanime.jalrilio.R;
import com.calsanor.drawanime.jalrilio.custom.fonts.TextViewInterMedium;
import com.calsanor.drawanime.jalrilio.custom.fonts.TextViewInterSemiBold;

/**
 * Views of one template section (item_category): its title, a see-more button and the list of
 * its items.
 */
public abstract class ItemSectionBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView rvSection;

    @NonNull
    public final TextViewInterMedium seeMore;

    @NonNull
    public final TextViewInterSemiBold txvSectionName;

    /**
     * Stores the three views as given, so a subclass must pass them in this order.
     */
    protected ItemSectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView rvSection, TextViewInterMedium seeMore, TextViewInterSemiBold txvSectionName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvSection = rvSection;
        this.seeMore = seeMore;
        this.txvSectionName = txvSectionName;
    }

    @NonNull
    public static ItemSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component set through DataBindingUtil, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The component is taken as Object and passed on unchanged. attachToRoot decides whether
        // the inflated view is added to root.
        return ViewDataBinding.<ItemSectionBinding>inflateInternal(inflater, R.layout.item_category, root, attachToRoot, component);
    }
}
