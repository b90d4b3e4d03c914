/*
 * Exposes the RecyclerView of a list layout, together with static factories that inflate the
 * layout_smooth_scroll resource into a binding. The three-argument inflate fetches the default
 * binding component and delegates to the four-argument form, which inflates through
 * ViewDataBinding and casts the result to this type.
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

public abstract class AbstractNewsListBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView newsRecyclerView;

    protected AbstractNewsListBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView newsRecyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.newsRecyclerView = newsRecyclerView;
    }

    @NonNull
    public static AbstractNewsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AbstractNewsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast succeeds only if the binding created for layout_smooth_scroll extends this
        // class; otherwise it throws ClassCastException.
        return (AbstractNewsListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_smooth_scroll, root, attachToRoot, component);
    }
}
