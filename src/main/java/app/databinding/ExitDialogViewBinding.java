/*
 * Base binding for the permission dialog; it exposes the message and the two buttons as public
 * fields, each filled once by the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the open-settings permission dialog (layout/dialog_open_setting_permission).
 * The two buttons are the ids tvCancel and tvGotoSetting.
 */
public abstract class ExitDialogViewBinding extends ViewDataBinding {

    @NonNull
    public final TextView btnCancel;

    @NonNull
    public final TextView tvExitDialog;

    @NonNull
    public final TextView btnGotoSetting;

    /**
     * All three parameters are TextViews, so only their order links each field to its view:
     * btnCancel, tvExitDialog, btnGotoSetting.
     */
    protected ExitDialogViewBinding(Object _bindingComponent,
                                    View _root,
                                    int _localFieldCount,
                                    TextView btnCancel,
                                    TextView tvExitDialog,
                                    TextView btnGotoSetting) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCancel = btnCancel;
        this.tvExitDialog = tvExitDialog;
        this.btnGotoSetting = btnGotoSetting;
    }
}
