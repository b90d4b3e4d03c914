// Stand-in for GuideView's DismissType (smartdevelop.ir.eram.showcaseviewlib.config): what closes
// the guide; anywhere means a tap anywhere on it.
package smartdevelop.ir.eram.showcaseviewlib.config;

public enum DismissType {
    /**
     * Only anywhere exists here, unlike GuideView's DismissType, which also has other kinds such
     * as outside and targetView.
     */
    anywhere
}
