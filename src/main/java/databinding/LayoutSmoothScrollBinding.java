/*
 * Gives the smooth-scroll list layout its own binding class, while every view field and all
 * binding behaviour come from NewsListBinding; the constructor only hands the optional component
 * and the inflated root up to it.
 */
package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.databinding.NewsListBinding;

/**
 * Binding for layout_smooth_scroll, the list inside SmoothScrollLayout. NewsListBinding binds this
 * shape (a ConstraintLayout root holding the RecyclerView @rvNews), so it is an
 * AbstractNewsListBinding as AbstractNewsListBinding.inflate expects.
 */
public class LayoutSmoothScrollBinding extends NewsListBinding {
    public LayoutSmoothScrollBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
