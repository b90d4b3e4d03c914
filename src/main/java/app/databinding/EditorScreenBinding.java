/*
 * Declares typed, final references to the views of a camera editing screen: a CameraX PreviewView,
 * a sticker surface, toolbar and capture controls, timer labels and a banner area. A subclass that
 * has mapped the inflated layout passes every view to the single constructor, which stores each
 * one in the field of the same name. No binding logic lives here. The layoutBottomSheet member
 * holds a nested binding object rather than a view.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.calsanor.drawanime.jalrilio.custom.fonts.TextViewInterMedium;
import com.xiaopo.flying.sticker.StickerView;

/**
 * The fields are public and final, so callers read the views directly from the binding instead of
 * looking them up by id.
 */
public abstract class EditorScreenBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout animPhoto;
    @NonNull
    public final ConstraintLayout bannerContainer;
    @NonNull
    public final LinearLayout ctToolbar;
    @NonNull
    public final ImageView imgBack;
    @NonNull
    public final ImageView imgCapturePhoto;
    @NonNull
    public final ImageView imgCaptureVideo;
    @NonNull
    public final ImageView imgFlash;
    @NonNull
    public final ImageView imgHideView;
    @NonNull
    public final ImageView imgLineColor;
    @NonNull
    public final ImageView imgLock;
    @NonNull
    public final ImageView imgRotate;
    @NonNull
    public final ImageView imgShowCaseObject;
    @NonNull
    public final ImageView imgTagRecord;
    /**
     * Typed as a binding class rather than a View, so callers reach the sheet's own views through
     * this nested object.
     */
    @NonNull
    public final AbstractBottomSheetSketchBinding layoutBottomSheet;
    @NonNull
    public final LinearLayout llBottomLayout;
    @NonNull
    public final LinearLayout llBtnBack;
    @NonNull
    public final LinearLayout llBtnCapturePhoto;
    /**
     * Unlike the other llBtn containers this one is a ConstraintLayout, so casting it to
     * LinearLayout would throw ClassCastException at run time.
     */
    @NonNull
    public final ConstraintLayout llBtnCaptureVideo;
    @NonNull
    public final LinearLayout llBtnFlash;
    @NonNull
    public final LinearLayout btnSheet;
    @NonNull
    public final LinearLayout llBtnLineColor;
    @NonNull
    public final LinearLayout llBtnLock;
    @NonNull
    public final LinearLayout llBtnRotate;
    @NonNull
    public final LinearLayout llTimeRecord;
    @NonNull
    public final LinearLayout lnBannerAds;
    @NonNull
    public final RelativeLayout rlShowCaseObject;
    /**
     * Sticker layer from com.xiaopo.flying.sticker. The binding only stores the reference.
     */
    @NonNull
    public final StickerView stickerView;
    @NonNull
    public final TextViewInterMedium tvTimeCountDown;
    @NonNull
    public final TextViewInterMedium tvTimeRecord;
    /**
     * Declared last, so it is also the last constructor argument.
     */
    @NonNull
    public final PreviewView cameraPreview;

    /**
     * Parameters are matched by position, and many share a type: there are ten ImageView and
     * twelve LinearLayout parameters. Swapping two of the same type still compiles but wires a
     * field to the wrong view.
     */
    protected EditorScreenBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout animPhoto, ConstraintLayout bannerContainer, LinearLayout ctToolbar, ImageView imgBack, ImageView imgCapturePhoto, ImageView imgCaptureVideo, ImageView imgFlash, ImageView imgHideView, ImageView imgLineColor, ImageView imgLock, ImageView imgRotate, ImageView imgShowCaseObject, ImageView imgTagRecord, AbstractBottomSheetSketchBinding layoutBottomSheet, LinearLayout llBottomLayout, LinearLayout llBtnBack, LinearLayout llBtnCapturePhoto, ConstraintLayout llBtnCaptureVideo, LinearLayout llBtnFlash, LinearLayout btnSheet, LinearLayout llBtnLineColor, LinearLayout llBtnLock, LinearLayout llBtnRotate, LinearLayout llTimeRecord, LinearLayout lnBannerAds, RelativeLayout rlShowCaseObject, StickerView stickerView, TextViewInterMedium tvTimeCountDown, TextViewInterMedium tvTimeRecord, PreviewView cameraPreview) {
        // localFieldCount goes to ViewDataBinding, which sizes its table of observed fields from
        // it.
        super(bindingComponent, root, localFieldCount);
        this.animPhoto = animPhoto;
        this.bannerContainer = bannerContainer;
        this.ctToolbar = ctToolbar;
        this.imgBack = imgBack;
        this.imgCapturePhoto = imgCapturePhoto;
        this.imgCaptureVideo = imgCaptureVideo;
        this.imgFlash = imgFlash;
        this.imgHideView = imgHideView;
        this.imgLineColor = imgLineColor;
        this.imgLock = imgLock;
        this.imgRotate = imgRotate;
        this.imgShowCaseObject = imgShowCaseObject;
        this.imgTagRecord = imgTagRecord;
        this.layoutBottomSheet = layoutBottomSheet;
        this.llBottomLayout = llBottomLayout;
        this.llBtnBack = llBtnBack;
        this.llBtnCapturePhoto = llBtnCapturePhoto;
        this.llBtnCaptureVideo = llBtnCaptureVideo;
        this.llBtnFlash = llBtnFlash;
        this.btnSheet = btnSheet;
        this.llBtnLineColor = llBtnLineColor;
        this.llBtnLock = llBtnLock;
        this.llBtnRotate = llBtnRotate;
        this.llTimeRecord = llTimeRecord;
        this.lnBannerAds = lnBannerAds;
        this.rlShowCaseObject = rlShowCaseObject;
        this.stickerView = stickerView;
        this.tvTimeCountDown = tvTimeCountDown;
        this.tvTimeRecord = tvTimeRecord;
        this.cameraPreview = cameraPreview;
    }
}
