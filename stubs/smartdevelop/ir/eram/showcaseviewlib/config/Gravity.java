// Stand-in for GuideView's Gravity (smartdevelop.ir.eram.showcaseviewlib.config): where the guide's
// text box sits; center puts it centred under (or over) the target.
package smartdevelop.ir.eram.showcaseviewlib.config;

public enum Gravity {
    /**
     * Only center exists here, unlike GuideView's Gravity, which also has auto.
     */
    center
}
