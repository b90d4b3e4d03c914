/*
 * Turns an Android layout resource id and an inflated root view into the data binding object for
 * that layout. A static SparseIntArray maps each R.layout id to a dense internal id from 1 to 65.
 * getDataBinder reads the root view's tag and picks one of two factory methods by splitting the
 * internal ids into blocks of 50. That method checks the tag against the exact "layout/<name>_0"
 * string for its layout before constructing the binding. An id missing from the table yields null,
 * while a known id with a null or mismatched tag throws. The table is filled once in the static
 * initializer, so lookups need no setup, and collectDependencies supplies the base adapters mapper
 * to be used alongside this one.
 */
package com.calsanor.drawanime.jalrilio;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import app.databinding.RatingDialogBindingImpl;
import app.databinding.LibraryActivityBindingImpl;
import app.databinding.ChooseImageItemBindingImpl;
import app.databinding.AdsButtonCardBindingImpl;
import app.databinding.BannerAdsBindingImpl;
import app.databinding.ActivityTutorialBinding;
import app.databinding.DialogSaveVideoSuccessBinding;
import app.databinding.FragmentListDataBinding;
import app.databinding.ItemDataBinding;
import app.databinding.ItemShimmerAds250dpHomeBinding;
import app.databinding.DialogBackDrawBinding;
import app.databinding.DialogUpdateAppBinding;
import app.databinding.FragmentPickImageBindingImpl;
import app.databinding.ItemFontsBinding;
import app.databinding.ShimmerAdsButtonBinding;
import app.databinding.UseAppDialogBindingImpl;
import app.databinding.SettingsMenuBindingImpl;
import app.databinding.ItemLibraryBindingImpl;
import app.databinding.RateDialogBindingImpl;
import app.databinding.WatchVideoDialogBindingImpl;
import app.databinding.CameraScreenBindingImpl;
import app.databinding.PackItemBindingImpl;
import app.databinding.ShimmerAdsBindingImpl;
import app.databinding.BottomSheetSketchBindingImpl;
import app.databinding.CameraCaptureBindingImpl;
import app.databinding.ContinueScreenBinding;
import app.databinding.ItemImageBinding;
import app.databinding.ItemShimmerAds250dpTutBinding;
import app.databinding.ColorPickerBinding;
import app.databinding.ChooseDrawBinding;
import app.databinding.EditorBinding;
import app.databinding.PictureItemBinding;
import app.databinding.DownloadBinding;
import app.databinding.ChooseObjectBinding;
import app.databinding.SketchEditorBinding;
import app.databinding.ItemShimmerAds120dpLibraryBinding;
import app.databinding.DialogExitAppBinding;
import app.databinding.FragmentDrawCanvasBindingImpl;
import app.databinding.FragmentViewpagerLibraryBinding;
import app.databinding.ItemShimmerAds150dpBinding;
import app.databinding.LayoutTextBinding;
import app.databinding.DialogLoadingAdBinding;
import app.databinding.FragmentExitBindingImpl;
import app.databinding.VipPlansBinding;
import app.databinding.ConstraintRootBinding;
import app.databinding.LayoutToolbarBinding;
import app.databinding.ExitDialogBinding;
import app.databinding.HomeBindingImpl;
import app.databinding.NativeAdsBindingImpl;
import app.databinding.ShimmerAdsButtonBindingImpl;
import app.databinding.UseSketchDialogBindingImpl;
import app.databinding.PremiumDialogBindingImpl;
import app.databinding.ImagePickerBindingImpl;
import app.databinding.AlbumItemBindingImpl;
import app.databinding.ItemShimmerAds200ChooseObjectBinding;
import app.databinding.LayoutUseTraceBinding;
import app.databinding.DialogPlusTimeBinding;
import app.databinding.FragmentLanguageBinding;
import app.databinding.ItemCategoryBinding;
import app.databinding.ItemShimmerAds200dpBinding;
import app.databinding.ShimmerCategoryDataBinding;
import app.databinding.DialogPremiumBinding;
import databinding.ItemShimmerAdsTut200Binding;
import databinding.ItemViewpagerBinding;
import databinding.LayoutSmoothScrollBinding;

/**
 * After class initialization all state is static and only read: the lookup table and the internal
 * id constants below. Every method relies on them, so one instance can answer any number of
 * lookups.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids start at 1 because SparseIntArray.get returns 0 for a key that was never put, and
   * getDataBinder treats only values above 0 as a hit. An entry mapped to 0 would look like an
   * unknown layout and always give null.
   */
  private static final int LAYOUT_ACTIVITYSPLASH = 1;

  /**
   * Values must stay unique. With a duplicate, two layouts would reach the same case and the same
   * exact tag test, so the one whose tag does not match that literal would always throw.
   */
  private static final int LAYOUT_ACTIVITYTUTORIAL = 2;

  private static final int LAYOUT_DIALOGBACKDRAW = 3;

  private static final int LAYOUT_DIALOGBECOMEVIP = 4;

  private static final int LAYOUT_DIALOGBOTTOMSHEETSKETCH = 5;

  private static final int LAYOUT_DIALOGCHOOSECOLOR = 6;

  private static final int LAYOUT_DIALOGDOWNLOAD = 7;

  private static final int LAYOUT_DIALOGEXITAPP = 8;

  private static final int LAYOUT_DIALOGLOADINGAD = 9;

  private static final int LAYOUT_DIALOGOPENSETTINGPERMISSION = 10;

  private static final int LAYOUT_DIALOGOUTOFMEMORY = 11;

  private static final int LAYOUT_DIALOGPLUSTIME = 12;

  private static final int LAYOUT_DIALOGPREMIUM = 13;

  private static final int LAYOUT_DIALOGRATEAPP = 14;

  private static final int LAYOUT_DIALOGSAVEVIDEOSUCCESS = 15;

  private static final int LAYOUT_DIALOGUPDATEAPP = 16;

  private static final int LAYOUT_DIALOGUSEAPP = 17;

  private static final int LAYOUT_DIALOGWATCHVIDEO = 18;

  private static final int LAYOUT_FRAGMENTCAMERA = 19;

  private static final int LAYOUT_FRAGMENTCHOOSEDRAW = 20;

  private static final int LAYOUT_FRAGMENTCHOOSEOBJECT = 21;

  private static final int LAYOUT_FRAGMENTDRAWCANVAS = 22;

  private static final int LAYOUT_FRAGMENTEXIT = 23;

  private static final int LAYOUT_FRAGMENTHOME = 24;

  private static final int LAYOUT_FRAGMENTIMAGECAMERA = 25;

  private static final int LAYOUT_FRAGMENTLANGUAGE = 26;

  private static final int LAYOUT_FRAGMENTLIBRARY = 27;

  private static final int LAYOUT_FRAGMENTLISTDATA = 28;

  private static final int LAYOUT_FRAGMENTPICKIMAGE = 29;

  private static final int LAYOUT_FRAGMENTSETTING = 30;

  private static final int LAYOUT_FRAGMENTSKETCH = 31;

  private static final int LAYOUT_FRAGMENTTEXT = 32;

  private static final int LAYOUT_FRAGMENTTRACE = 33;

  private static final int LAYOUT_FRAGMENTTRACENEW = 34;

  private static final int LAYOUT_FRAGMENTVIEWPAGERLIBRARY = 35;

  private static final int LAYOUT_FRAGMENTVIP = 36;

  private static final int LAYOUT_ITEMADSPACK = 37;

  private static final int LAYOUT_ITEMALBUMPHOTO = 38;

  private static final int LAYOUT_ITEMCATEGORY = 39;

  private static final int LAYOUT_ITEMCHOOSEIMAGELOCAL = 40;

  private static final int LAYOUT_ITEMDATA = 41;

  private static final int LAYOUT_ITEMFONTS = 42;

  private static final int LAYOUT_ITEMLIBRAY = 43;

  private static final int LAYOUT_ITEMPACKDATA = 44;

  private static final int LAYOUT_ITEMPICTUREPREMIUM = 45;

  private static final int LAYOUT_ITEMSHIMMERADS100DPLANGUAGE = 46;

  private static final int LAYOUT_ITEMSHIMMERADS120DPLIBRARY = 47;

  private static final int LAYOUT_ITEMSHIMMERADS150DP = 48;

  private static final int LAYOUT_ITEMSHIMMERADS150DPCHOOSEDRAW = 49;

  /**
   * Id 50 is the last one handled by createBindingGroupOne, because (50 - 1) / 50 = 0.
   */
  private static final int LAYOUT_ITEMSHIMMERADS150DPCHOOSEOBJECT = 50;

  /**
   * Id 51 starts the second block, because (51 - 1) / 50 = 1, so its case must live in
   * createBindingGroupTwo. If its case sat in the first method instead, the second method would
   * find no case and return null.
   */
  private static final int LAYOUT_ITEMSHIMMERADS200CHOOSEOBJECT = 51;

  private static final int LAYOUT_ITEMSHIMMERADS200DP = 52;

  private static final int LAYOUT_ITEMSHIMMERADS200DPLANGUAGE = 53;

  private static final int LAYOUT_ITEMSHIMMERADS250DPHOME = 54;

  private static final int LAYOUT_ITEMSHIMMERADS250DPLANGUAGE = 55;

  private static final int LAYOUT_ITEMSHIMMERADS250DPTUT = 56;

  private static final int LAYOUT_ITEMSHIMMERADS300DP = 57;

  private static final int LAYOUT_ITEMSHIMMERADSTUT200 = 58;

  private static final int LAYOUT_ITEMVIEWPAGER = 59;

  private static final int LAYOUT_LAYOUTSMOOTHSCROLL = 60;

  private static final int LAYOUT_LAYOUTTEXT = 61;

  private static final int LAYOUT_LAYOUTTOOLBAR = 62;

  private static final int LAYOUT_LAYOUTUSESKETCH = 63;

  private static final int LAYOUT_LAYOUTUSETRACE = 64;

  /**
   * The highest id, 65, equals the number of constants and the table capacity. A new layout would
   * take 66 and still land in the second block, since (66 - 1) / 50 = 1. Id 101 would give offset
   * 2, which has no case in getDataBinder.
   */
  private static final int LAYOUT_SHIMMERCATEGORYDATA = 65;

  /**
   * Keys are R.layout resource ids and values are the internal ids above. The capacity of 65 fits
   * the 65 put calls in the static block.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(65);

  static {
    // Runs once when the class initializes. Each layout needs both an entry here and a case in the
    // factory method for its block. Without the entry getDataBinder returns null; without the case
    // the factory returns null.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tutorial, LAYOUT_ACTIVITYTUTORIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_back_draw, LAYOUT_DIALOGBACKDRAW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_become_vip, LAYOUT_DIALOGBECOMEVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_bottom_sheet_sketch, LAYOUT_DIALOGBOTTOMSHEETSKETCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_choose_color, LAYOUT_DIALOGCHOOSECOLOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_download, LAYOUT_DIALOGDOWNLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_exit_app, LAYOUT_DIALOGEXITAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_loading_ad, LAYOUT_DIALOGLOADINGAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_open_setting_permission, LAYOUT_DIALOGOPENSETTINGPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_out_of_memory, LAYOUT_DIALOGOUTOFMEMORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_plus_time, LAYOUT_DIALOGPLUSTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_premium, LAYOUT_DIALOGPREMIUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_rate_app, LAYOUT_DIALOGRATEAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_save_video_success, LAYOUT_DIALOGSAVEVIDEOSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_update_app, LAYOUT_DIALOGUPDATEAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_use_app, LAYOUT_DIALOGUSEAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_watch_video, LAYOUT_DIALOGWATCHVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_camera, LAYOUT_FRAGMENTCAMERA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_choose_draw, LAYOUT_FRAGMENTCHOOSEDRAW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_choose_object, LAYOUT_FRAGMENTCHOOSEOBJECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_draw_canvas, LAYOUT_FRAGMENTDRAWCANVAS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_exit, LAYOUT_FRAGMENTEXIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_image_camera, LAYOUT_FRAGMENTIMAGECAMERA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_language, LAYOUT_FRAGMENTLANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_library, LAYOUT_FRAGMENTLIBRARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_list_data, LAYOUT_FRAGMENTLISTDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pick_image, LAYOUT_FRAGMENTPICKIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_setting, LAYOUT_FRAGMENTSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sketch, LAYOUT_FRAGMENTSKETCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_text, LAYOUT_FRAGMENTTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_trace, LAYOUT_FRAGMENTTRACE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_trace_new, LAYOUT_FRAGMENTTRACENEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_viewpager_library, LAYOUT_FRAGMENTVIEWPAGERLIBRARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_vip, LAYOUT_FRAGMENTVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ads_pack, LAYOUT_ITEMADSPACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_album_photo, LAYOUT_ITEMALBUMPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_category, LAYOUT_ITEMCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_choose_image_local, LAYOUT_ITEMCHOOSEIMAGELOCAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_data, LAYOUT_ITEMDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_fonts, LAYOUT_ITEMFONTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_libray, LAYOUT_ITEMLIBRAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pack_data, LAYOUT_ITEMPACKDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_picture_premium, LAYOUT_ITEMPICTUREPREMIUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_shimmer_ads_100dp_language, LAYOUT_ITEMSHIMMERADS100DPLANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_shimmer_ads_120dp_library, LAYOUT_ITEMSHIMMERADS120DPLIBRARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_shimmer_ads_150dp, LAYOUT_ITEMSHIMMERADS150DP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_shimmer_ads_150dp_choose_draw, LAYOUT_ITEMSHIMMERADS150DPCHOOSEDRAW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_shimmer_ads_150dp_chooseobject, LAYOUT_ITEMSHIMMERADS150DPCHOOSEOBJECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_shimmer_ads_200_choose_object, LAYOUT_ITEMSHIMMERADS200CHOOSEOBJECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_shimmer_ads_200dp, LAYOUT_ITEMSHIMMERADS200DP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_shimmer_ads_200dp_language, LAYOUT_ITEMSHIMMERADS200DPLANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_shimmer_ads_250dp_home, LAYOUT_ITEMSHIMMERADS250DPHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_shimmer_ads_250dp_language, LAYOUT_ITEMSHIMMERADS250DPLANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_shimmer_ads_250dp_tut, LAYOUT_ITEMSHIMMERADS250DPTUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_shimmer_ads_300dp, LAYOUT_ITEMSHIMMERADS300DP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_shimmer_ads_tut_200, LAYOUT_ITEMSHIMMERADSTUT200);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_viewpager, LAYOUT_ITEMVIEWPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_smooth_scroll, LAYOUT_LAYOUTSMOOTHSCROLL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_text, LAYOUT_LAYOUTTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_toolbar, LAYOUT_LAYOUTTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_use_sketch, LAYOUT_LAYOUTUSESKETCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_use_trace, LAYOUT_LAYOUTUSETRACE);
    // SparseIntArray keeps its keys sorted and finds them by binary search, so the order of these
    // put calls does not affect lookups.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shimmer_category_data, LAYOUT_SHIMMERCATEGORYDATA);
  }

  /**
   * Builds the binding for internal ids 1 to 50. Each case compares the root tag with the exact
   * string for its layout and constructs that binding from component and view. Any other tag
   * throws an IllegalArgumentException that names the layout and echoes the tag received. On the
   * path from getDataBinder, tag is already known to be non-null.
   */
  private ViewDataBinding createBindingGroupOne(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Cases are keyed by internal id, not by R.layout id, so this switch stays dense and does not
    // depend on how resources are numbered.
    switch(internalId) {
      case  LAYOUT_ACTIVITYSPLASH: {
        // The literal is the receiver of equals, so the comparison cannot throw even for a null
        // tag. A tag such as "layout/activity_splash_1" fails the test and reaches the throw
        // below.
        if ("layout/activity_splash_0".equals(tag)) {
          // The binding class is chosen by the internal id, and the tag test only confirms which
          // layout the view came from. Renaming the layout means changing the R.layout key, the
          // tag literal and the layout name in the exception message together.
          return new BannerAdsBindingImpl(component, view);
        }
        // Throwing instead of returning null keeps a wrong tag from being read as an unknown
        // layout, which getDataBinder reports as null.
        throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
      }
      // Every case is a braced block that ends in a return or a throw, so no case falls through
      // into the next one.
      case  LAYOUT_ACTIVITYTUTORIAL: {
        if ("layout/activity_tutorial_0".equals(tag)) {
          return new ActivityTutorialBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_tutorial is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGBACKDRAW: {
        if ("layout/dialog_back_draw_0".equals(tag)) {
          return new DialogBackDrawBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_back_draw is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGBECOMEVIP: {
        if ("layout/dialog_become_vip_0".equals(tag)) {
          return new RateDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_become_vip is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGBOTTOMSHEETSKETCH: {
        if ("layout/dialog_bottom_sheet_sketch_0".equals(tag)) {
          return new BottomSheetSketchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_bottom_sheet_sketch is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCHOOSECOLOR: {
        if ("layout/dialog_choose_color_0".equals(tag)) {
          return new ColorPickerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_choose_color is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGDOWNLOAD: {
        if ("layout/dialog_download_0".equals(tag)) {
          return new DownloadBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_download is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGEXITAPP: {
        if ("layout/dialog_exit_app_0".equals(tag)) {
          return new DialogExitAppBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_exit_app is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGLOADINGAD: {
        if ("layout/dialog_loading_ad_0".equals(tag)) {
          return new DialogLoadingAdBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_loading_ad is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGOPENSETTINGPERMISSION: {
        if ("layout/dialog_open_setting_permission_0".equals(tag)) {
          return new ExitDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_open_setting_permission is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGOUTOFMEMORY: {
        if ("layout/dialog_out_of_memory_0".equals(tag)) {
          return new PremiumDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_out_of_memory is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPLUSTIME: {
        if ("layout/dialog_plus_time_0".equals(tag)) {
          return new DialogPlusTimeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_plus_time is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPREMIUM: {
        if ("layout/dialog_premium_0".equals(tag)) {
          return new DialogPremiumBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_premium is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGRATEAPP: {
        if ("layout/dialog_rate_app_0".equals(tag)) {
          return new RatingDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_rate_app is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSAVEVIDEOSUCCESS: {
        if ("layout/dialog_save_video_success_0".equals(tag)) {
          return new DialogSaveVideoSuccessBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_save_video_success is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGUPDATEAPP: {
        if ("layout/dialog_update_app_0".equals(tag)) {
          return new DialogUpdateAppBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_update_app is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGUSEAPP: {
        if ("layout/dialog_use_app_0".equals(tag)) {
          return new UseAppDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_use_app is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGWATCHVIDEO: {
        if ("layout/dialog_watch_video_0".equals(tag)) {
          return new WatchVideoDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_watch_video is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCAMERA: {
        if ("layout/fragment_camera_0".equals(tag)) {
          return new CameraCaptureBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_camera is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHOOSEDRAW: {
        if ("layout/fragment_choose_draw_0".equals(tag)) {
          return new ChooseDrawBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_choose_draw is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHOOSEOBJECT: {
        if ("layout/fragment_choose_object_0".equals(tag)) {
          return new ChooseObjectBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_choose_object is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDRAWCANVAS: {
        if ("layout/fragment_draw_canvas_0".equals(tag)) {
          return new FragmentDrawCanvasBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_draw_canvas is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEXIT: {
        if ("layout/fragment_exit_0".equals(tag)) {
          return new FragmentExitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_exit is invalid. Received: " + tag);
      }
      // Internal id 24 takes this case when the root tag is exactly "layout/fragment_home_0". Any
      // other tag throws even though the layout id itself was found.
      case  LAYOUT_FRAGMENTHOME: {
        if ("layout/fragment_home_0".equals(tag)) {
          return new HomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTIMAGECAMERA: {
        if ("layout/fragment_image_camera_0".equals(tag)) {
          return new ImagePickerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_image_camera is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLANGUAGE: {
        if ("layout/fragment_language_0".equals(tag)) {
          return new FragmentLanguageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_language is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLIBRARY: {
        if ("layout/fragment_library_0".equals(tag)) {
          return new LibraryActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_library is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLISTDATA: {
        if ("layout/fragment_list_data_0".equals(tag)) {
          return new FragmentListDataBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_list_data is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPICKIMAGE: {
        if ("layout/fragment_pick_image_0".equals(tag)) {
          return new FragmentPickImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pick_image is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSETTING: {
        if ("layout/fragment_setting_0".equals(tag)) {
          return new SettingsMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSKETCH: {
        if ("layout/fragment_sketch_0".equals(tag)) {
          return new CameraScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sketch is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTEXT: {
        if ("layout/fragment_text_0".equals(tag)) {
          return new ContinueScreenBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_text is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTRACE: {
        if ("layout/fragment_trace_0".equals(tag)) {
          return new EditorBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_trace is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTRACENEW: {
        if ("layout/fragment_trace_new_0".equals(tag)) {
          return new SketchEditorBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_trace_new is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVIEWPAGERLIBRARY: {
        if ("layout/fragment_viewpager_library_0".equals(tag)) {
          return new FragmentViewpagerLibraryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_viewpager_library is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVIP: {
        if ("layout/fragment_vip_0".equals(tag)) {
          return new VipPlansBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_vip is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMADSPACK: {
        if ("layout/item_ads_pack_0".equals(tag)) {
          return new NativeAdsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ads_pack is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMALBUMPHOTO: {
        if ("layout/item_album_photo_0".equals(tag)) {
          return new AlbumItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_album_photo is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCATEGORY: {
        if ("layout/item_category_0".equals(tag)) {
          return new ItemCategoryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_category is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCHOOSEIMAGELOCAL: {
        if ("layout/item_choose_image_local_0".equals(tag)) {
          return new ChooseImageItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_choose_image_local is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDATA: {
        if ("layout/item_data_0".equals(tag)) {
          return new ItemDataBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_data is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFONTS: {
        if ("layout/item_fonts_0".equals(tag)) {
          return new ItemFontsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_fonts is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLIBRAY: {
        if ("layout/item_libray_0".equals(tag)) {
          return new ItemLibraryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_libray is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPACKDATA: {
        if ("layout/item_pack_data_0".equals(tag)) {
          return new PackItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pack_data is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPICTUREPREMIUM: {
        if ("layout/item_picture_premium_0".equals(tag)) {
          return new ItemImageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_picture_premium is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSHIMMERADS100DPLANGUAGE: {
        if ("layout/item_shimmer_ads_100dp_language_0".equals(tag)) {
          return new PictureItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_shimmer_ads_100dp_language is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSHIMMERADS120DPLIBRARY: {
        if ("layout/item_shimmer_ads_120dp_library_0".equals(tag)) {
          return new ItemShimmerAds120dpLibraryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_shimmer_ads_120dp_library is invalid. Received: " + tag);
      }
      // Several layout names share a prefix, such as item_shimmer_ads_150dp and
      // item_shimmer_ads_150dp_choose_draw. The exact equals test keeps one layout's tag from
      // passing in the other's case.
      case  LAYOUT_ITEMSHIMMERADS150DP: {
        if ("layout/item_shimmer_ads_150dp_0".equals(tag)) {
          return new ItemShimmerAds150dpBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_shimmer_ads_150dp is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSHIMMERADS150DPCHOOSEDRAW: {
        if ("layout/item_shimmer_ads_150dp_choose_draw_0".equals(tag)) {
          return new ConstraintRootBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_shimmer_ads_150dp_choose_draw is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSHIMMERADS150DPCHOOSEOBJECT: {
        if ("layout/item_shimmer_ads_150dp_chooseobject_0".equals(tag)) {
          // Last case of this block, internal id 50. Ids above it are built in
          // createBindingGroupTwo.
          return new ShimmerAdsButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_shimmer_ads_150dp_chooseobject is invalid. Received: " + tag);
      }
    }
    // This is the fallback for an internal id that has no case here. getDataBinder sends only ids
    // 1 to 50 to this method, and each of them has a case, so on that path the call ends in a
    // return or a throw above.
    return null;
  }

  /**
   * Builds the binding for internal ids 51 to 65 the same way createBindingGroupOne does. It
   * matches the tag exactly, constructs the binding from component and view, or throws an
   * IllegalArgumentException carrying the received tag.
   */
  private ViewDataBinding createBindingGroupTwo(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Only the fifteen ids from 51 to 65 have cases here. getDataBinder routes all of them to this
    // method, since (51 - 1) / 50 and (65 - 1) / 50 both give 1.
    switch(internalId) {
      case  LAYOUT_ITEMSHIMMERADS200CHOOSEOBJECT: {
        // Tags in this block follow the same "layout/<name>_0" form. The layout name appears both
        // in the literal and in the exception message, and both must change with the layout.
        if ("layout/item_shimmer_ads_200_choose_object_0".equals(tag)) {
          return new ItemShimmerAds200ChooseObjectBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_shimmer_ads_200_choose_object is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSHIMMERADS200DP: {
        if ("layout/item_shimmer_ads_200dp_0".equals(tag)) {
          return new ItemShimmerAds200dpBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_shimmer_ads_200dp is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSHIMMERADS200DPLANGUAGE: {
        if ("layout/item_shimmer_ads_200dp_language_0".equals(tag)) {
          return new AdsButtonCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_shimmer_ads_200dp_language is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSHIMMERADS250DPHOME: {
        if ("layout/item_shimmer_ads_250dp_home_0".equals(tag)) {
          return new ItemShimmerAds250dpHomeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_shimmer_ads_250dp_home is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSHIMMERADS250DPLANGUAGE: {
        if ("layout/item_shimmer_ads_250dp_language_0".equals(tag)) {
          return new ShimmerAdsButtonBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_shimmer_ads_250dp_language is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSHIMMERADS250DPTUT: {
        if ("layout/item_shimmer_ads_250dp_tut_0".equals(tag)) {
          return new ItemShimmerAds250dpTutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_shimmer_ads_250dp_tut is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSHIMMERADS300DP: {
        if ("layout/item_shimmer_ads_300dp_0".equals(tag)) {
          return new ShimmerAdsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_shimmer_ads_300dp is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSHIMMERADSTUT200: {
        if ("layout/item_shimmer_ads_tut_200_0".equals(tag)) {
          // This binding and the two that follow are imported from the databinding package rather
          // than app.databinding. The switch treats them like any other binding.
          return new ItemShimmerAdsTut200Binding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_shimmer_ads_tut_200 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVIEWPAGER: {
        if ("layout/item_viewpager_0".equals(tag)) {
          return new ItemViewpagerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_viewpager is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSMOOTHSCROLL: {
        if ("layout/layout_smooth_scroll_0".equals(tag)) {
          return new LayoutSmoothScrollBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_smooth_scroll is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTTEXT: {
        if ("layout/layout_text_0".equals(tag)) {
          return new LayoutTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_text is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTTOOLBAR: {
        if ("layout/layout_toolbar_0".equals(tag)) {
          return new LayoutToolbarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_toolbar is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTUSESKETCH: {
        if ("layout/layout_use_sketch_0".equals(tag)) {
          return new UseSketchDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_use_sketch is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTUSETRACE: {
        if ("layout/layout_use_trace_0".equals(tag)) {
          return new LayoutUseTraceBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_use_trace is invalid. Received: " + tag);
      }
      // Last case overall, internal id 65, matching the last put in the static table.
      case  LAYOUT_SHIMMERCATEGORYDATA: {
        if ("layout/shimmer_category_data_0".equals(tag)) {
          return new ShimmerCategoryDataBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for shimmer_category_data is invalid. Received: " + tag);
      }
    }
    // Reached only for an id outside 51 to 65. From getDataBinder this cannot happen, since every
    // id routed here has a case above.
    return null;
  }

  /**
   * Returns a new one-element list on each call, holding a mapper from the androidx base adapters
   * module. The data binding library consults that mapper alongside this one.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 1 matches the single dependency added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Resolves a layout with a single root view. Example: the R.layout id of fragment_home maps to
   * 24, and the root tag must be "layout/fragment_home_0". Then (24 - 1) / 50 = 0 selects
   * createBindingGroupOne, which returns a HomeBindingImpl. A layout id that is not in the table
   * maps to 0 and returns null without reading the tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a key that was never put, which is how an unknown layout is
    // detected.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for known layouts, so an untagged view passed with an unknown id
      // still yields null rather than an exception.
      final Object tag = view.getTag();
      // A null tag fails here, before dispatch, as a plain RuntimeException. A wrong but non-null
      // tag fails later in the factory method as an IllegalArgumentException.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // layouts are split into groups of 50 per factory method
      int offset = (localizedLayoutId - 1) / 50;
      // Offset 0 covers ids 1 to 50 and offset 1 covers ids 51 to 100. With internal ids capped at
      // 65 no other offset arises, and an offset without a case would fall through to the null
      // return.
      switch(offset) {
        case  0: {
          // The internal id is passed, not layoutId, because the factory switches are keyed by the
          // internal constants.
          return createBindingGroupOne(component, view, localizedLayoutId, tag);
        }
        case  1: {
          // Ids 51 to 65 land here. For example, layout_text is 61, and (61 - 1) / 50 = 1.
          return createBindingGroupTwo(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for an unknown layout id, or for an offset that has no case.
    return null;
  }

  /**
   * Handles layouts whose binding spans several root views. For a known layout it still requires a
   * non-null tag on the first view, but every path that does not throw ends in null. A caller
   * therefore gets no binding from this overload for any layout in the table.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns early, before views[0] is read, since reading it would
    // otherwise throw.
    if(views == null || views.length == 0) {
      return null;
    }
    // The same table lookup as the single-view overload, where 0 means an unknown layout.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // The tag check runs only for a known id. An unknown id skips it and goes straight to the null
    // return.
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; the tags on the remaining views are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that does not throw ends here with null, whether the layout is known or not.
    return null;
  }

  /**
   * Only DataBindingUtil.bind(View) looks a layout up by its root tag, and the app never calls it.
   */
  @Override
  public int getLayoutId(String tag) {
    // Zero is the result for every tag string, including null, so no tag is ever resolved to a
    // layout by this mapper.
    return 0;
  }

  /**
   * Only DataBindingUtil.convertBrIdToString asks for a variable's name; the app never calls it.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Null is returned for every id, so this mapper reports no name for any binding variable.
    return null;
  }
}
