/*
 * Holds the sixteen placeholder cards of the category shimmer as public final fields, set once by
 * a subclass constructor. The constructor parameters run row by row: cvItem11 to cvItem14, then
 * cvItem21, and on up to cvItem44. All sixteen share one type, so a swapped pair would not fail at
 * run time; it would silently put the wrong card in a field.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

/**
 * Placeholder cards of the category shimmer (shimmer_category_data): four rows of four cards,
 * cvItem<row><column>.
 */
public abstract class ShimmerCategoryBinding extends ViewDataBinding {
    @NonNull
    public final CardView cvItem11;

    @NonNull
    public final CardView cvItem12;

    @NonNull
    public final CardView cvItem13;

    @NonNull
    public final CardView cvItem14;

    @NonNull
    public final CardView cvItem21;

    @NonNull
    public final CardView cvItem22;

    @NonNull
    public final CardView cvItem23;

    @NonNull
    public final CardView cvItem24;

    @NonNull
    public final CardView cvItem31;

    @NonNull
    public final CardView cvItem32;

    @NonNull
    public final CardView cvItem33;

    @NonNull
    public final CardView cvItem34;

    @NonNull
    public final CardView cvItem41;

    @NonNull
    public final CardView cvItem42;

    @NonNull
    public final CardView cvItem43;

    @NonNull
    public final CardView cvItem44;

    /**
     * The compiler cannot catch two swapped cards among sixteen parameters of the same type, so
     * callers must keep the declared row-by-row order.
     */
    protected ShimmerCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CardView cvItem11, CardView cvItem12, CardView cvItem13, CardView cvItem14,
            CardView cvItem21, CardView cvItem22, CardView cvItem23, CardView cvItem24,
            CardView cvItem31, CardView cvItem32, CardView cvItem33, CardView cvItem34,
            CardView cvItem41, CardView cvItem42, CardView cvItem43, CardView cvItem44) {
        // The base binding is built first; then each field is set to its card, without any check.
        super(_bindingComponent, _root, _localFieldCount);
        this.cvItem11 = cvItem11;
        this.cvItem12 = cvItem12;
        this.cvItem13 = cvItem13;
        this.cvItem14 = cvItem14;
        this.cvItem21 = cvItem21;
        this.cvItem22 = cvItem22;
        this.cvItem23 = cvItem23;
        this.cvItem24 = cvItem24;
        this.cvItem31 = cvItem31;
        this.cvItem32 = cvItem32;
        this.cvItem33 = cvItem33;
        this.cvItem34 = cvItem34;
        this.cvItem41 = cvItem41;
        this.cvItem42 = cvItem42;
        this.cvItem43 = cvItem43;
        this.cvItem44 = cvItem44;
    }
}
