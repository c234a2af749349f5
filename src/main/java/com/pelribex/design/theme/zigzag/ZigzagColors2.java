/*
 * Holds a fixed palette of Compose colours as private static final longs, each built once during
 * class initialisation by ColorKt.Color from a 32-bit ARGB literal. They are exposed through final
 * getters on the singleton INSTANCE. Nothing changes after initialisation, because the constructor
 * is empty and every field is final, so repeated reads from any thread return the same value.
 * Callers reach a colour as ZigzagColors2.INSTANCE.getGray500() and get back the packed long that
 * Compose uses for a Color value. getRippleColor returns the same long as getBlack.
 */
package com.pelribex.design.theme.zigzag;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.compose.ui.graphics.ColorKt;

import org.jetbrains.annotations.NotNull;

/**
 * Final with a private constructor, so no subclass or second object can exist beside INSTANCE.
 */
@StabilityInferred(parameters = 1)
public final class ZigzagColors2 {

    /**
     * A public compile-time constant, so Java code that reads it copies the 0 into its own class
     * file when it is compiled and would not see an edit here until it is recompiled.
     */
    public static final int STABLE_MARKER = 0;
    /**
     * The first access to INSTANCE, or to any static member, initialises the whole class. That
     * runs every ColorKt.Color call below exactly once, in textual order, and after that each
     * getter is a plain static read.
     */
    @NotNull
    public static final ZigzagColors2 INSTANCE = new ZigzagColors2();
    /**
     * ColorKt.Color reads its argument as 0xAARRGGBB in the low 32 bits, with alpha in the top
     * byte. It returns Compose's packed Color long, so the stored value is not the literal itself
     * and must not be read back as an ARGB int.
     */
    private static final long White = ColorKt.Color(4294967295L);
    private static final long Black = ColorKt.Color(4278190080L);
    /**
     * Literals up to 2147483647, the int maximum, are written without the L suffix and select the
     * Int overload of ColorKt.Color. Both overloads take the same 32-bit ARGB pattern, so the
     * suffix chooses the overload, not the colour.
     */
    private static final long WhiteAlpha3 = ColorKt.Color(67108863);
    private static final long WhiteAlpha8 = ColorKt.Color(150994943);
    private static final long WhiteAlpha13 = ColorKt.Color(234881023);
    private static final long WhiteAlpha27 = ColorKt.Color(452984831);
    private static final long WhiteAlpha36 = ColorKt.Color(620756991);
    private static final long WhiteAlpha46 = ColorKt.Color(788529151);
    private static final long WhiteAlpha77 = ColorKt.Color(1308622847);
    /**
     * Worked example: 2164260863 is 16777216 more than 2147483647, so it does not fit an int and
     * needs the L suffix. As an int bit pattern it would be -2130706433 (2164260863 minus
     * 4294967296), which shares the same low 32 bits.
     */
    private static final long WhiteAlpha128 = ColorKt.Color(2164260863L);
    private static final long WhiteAlpha179 = ColorKt.Color(3019898879L);
    private static final long WhiteAlpha204 = ColorKt.Color(3439329279L);
    private static final long WhiteAlpha230 = ColorKt.Color(3875536895L);
    /**
     * The Black alpha run is listed in ascending order of both literal and name suffix: 134217728
     * for BlackAlpha8 up to 2566914048 for BlackAlpha153.
     */
    private static final long BlackAlpha8 = ColorKt.Color(134217728);
    private static final long BlackAlpha13 = ColorKt.Color(218103808);
    private static final long BlackAlpha26 = ColorKt.Color(436207616);
    private static final long BlackAlpha31 = ColorKt.Color(520093696);
    private static final long BlackAlpha36 = ColorKt.Color(603979776);
    private static final long BlackAlpha77 = ColorKt.Color(1291845632);
    private static final long BlackAlpha128 = ColorKt.Color(2147483648L);
    private static final long BlackAlpha153 = ColorKt.Color(2566914048L);
    private static final long GrayDarkAlpha230 = ColorKt.Color(3861457451L);
    /**
     * Each colour is set once here and read only through its getter, so changing a colour means
     * editing its literal on this line, and the getter below returns the new value with no other
     * edit.
     */
    private static final long Gray050 = ColorKt.Color(4294572794L);
    private static final long Gray100 = ColorKt.Color(4294309622L);
    private static final long Gray150 = ColorKt.Color(4293717486L);
    private static final long Gray200 = ColorKt.Color(4293060070L);
    private static final long Gray250 = ColorKt.Color(4291876054L);
    private static final long Gray300 = ColorKt.Color(4291218381L);
    private static final long Gray350 = ColorKt.Color(4290626245L);
    private static final long Gray400 = ColorKt.Color(4289968829L);
    private static final long Gray450 = ColorKt.Color(4289376693L);
    private static final long Gray500 = ColorKt.Color(4288784813L);
    private static final long Gray550 = ColorKt.Color(4287074193L);
    private static final long Gray600 = ColorKt.Color(4286613386L);
    private static final long Gray650 = ColorKt.Color(4285560441L);
    private static final long Gray700 = ColorKt.Color(4284507495L);
    private static final long Gray750 = ColorKt.Color(4283454550L);
    private static final long Gray800 = ColorKt.Color(4281940797L);
    private static final long Gray850 = ColorKt.Color(4280888107L);
    private static final long Gray900 = ColorKt.Color(4280229920L);
    private static final long Gray950 = ColorKt.Color(4279769112L);
    /**
     * Int and long literals alternate in this run. An int literal above 2147483647 without the L
     * suffix is a compile error, so a value that grows past that bound must gain the suffix.
     */
    private static final long Blue050 = ColorKt.Color(4279374354L);
    private static final long Blue100 = ColorKt.Color(4278519045L);
    private static final long Blue150 = ColorKt.Color(1307373038);
    private static final long Blue200 = ColorKt.Color(1305531606);
    private static final long Blue250 = ColorKt.Color(447394229);
    private static final long Blue300 = ColorKt.Color(1300729745);
    private static final long Blue350 = ColorKt.Color(2575798161L);
    private static final long Blue400 = ColorKt.Color(1298163047);
    private static final long Blue450 = ColorKt.Color(1295596349);
    private static final long Blue500 = ColorKt.Color(1294543659);
    private static final long Blue550 = ColorKt.Color(2149062680L);
    private static final long Blue600 = ColorKt.Color(3004700696L);
    /**
     * Red starts the first family that is followed by three Alpha entries with the suffixes 14, 21
     * and 32. Orange, Yellow, Green, Purple, Teal, Cyan, Pink, Brown, Indigo, Lime, Amber and
     * Violet repeat that pattern.
     */
    private static final long Red050 = ColorKt.Color(4294963440L);
    private static final long Red100 = ColorKt.Color(4294896874L);
    private static final long Red150 = ColorKt.Color(4294891990L);
    private static final long Red200 = ColorKt.Color(4294816685L);
    private static final long Red250 = ColorKt.Color(4294736752L);
    private static final long Red300 = ColorKt.Color(4294925647L);
    private static final long Red350 = ColorKt.Color(4294656819L);
    private static final long Red400 = ColorKt.Color(4292951085L);
    private static final long Red450 = ColorKt.Color(4291310888L);
    private static final long Red500 = ColorKt.Color(4288030750L);
    private static final long Red550 = ColorKt.Color(4285537558L);
    private static final long Red600 = ColorKt.Color(4283110415L);
    private static final long Red650 = ColorKt.Color(4281470218L);
    private static final long RedAlpha14 = ColorKt.Color(234570547);
    private static final long RedAlpha21 = ColorKt.Color(352011059);
    private static final long RedAlpha32 = ColorKt.Color(536560435);
    private static final long Orange050 = ColorKt.Color(4294956758L);
    private static final long Orange100 = ColorKt.Color(4294946221L);
    private static final long Orange150 = ColorKt.Color(4294935684L);
    private static final long Orange200 = ColorKt.Color(4294925147L);
    private static final long Orange250 = ColorKt.Color(4294914867L);
    private static final long Orange300 = ColorKt.Color(4293209389L);
    private static final long Orange350 = ColorKt.Color(4291045159L);
    private static final long Orange400 = ColorKt.Color(4288224798L);
    private static final long Orange450 = ColorKt.Color(4285732631L);
    private static final long Orange500 = ColorKt.Color(4283174671L);
    private static final long Orange550 = ColorKt.Color(4281338378L);
    private static final long Orange600 = ColorKt.Color(234828595);
    private static final long OrangeAlpha14 = ColorKt.Color(352269107);
    private static final long OrangeAlpha21 = ColorKt.Color(536818483);
    private static final long OrangeAlpha32 = ColorKt.Color(4294964464L);
    /**
     * Yellow has no 350, 450, 550 or 650 field; above 300 its steps go by 100 up to 800.
     */
    private static final long Yellow050 = ColorKt.Color(4294959318L);
    private static final long Yellow100 = ColorKt.Color(4294951597L);
    private static final long Yellow150 = ColorKt.Color(4294943621L);
    private static final long Yellow200 = ColorKt.Color(4294935900L);
    private static final long Yellow250 = ColorKt.Color(4294928180L);
    private static final long Yellow300 = ColorKt.Color(4293221422L);
    private static final long Yellow400 = ColorKt.Color(4290727207L);
    private static final long Yellow500 = ColorKt.Color(4288232735L);
    private static final long Yellow600 = ColorKt.Color(4285738263L);
    private static final long Yellow700 = ColorKt.Color(4283178767L);
    private static final long Yellow800 = ColorKt.Color(4281862923L);
    private static final long YellowAlpha14 = ColorKt.Color(234841908);
    private static final long YellowAlpha21 = ColorKt.Color(352282420);
    private static final long YellowAlpha32 = ColorKt.Color(536831796);
    private static final long Green050 = ColorKt.Color(4294965483L);
    private static final long Green100 = ColorKt.Color(4294962892L);
    private static final long Green150 = ColorKt.Color(4294958489L);
    private static final long Green200 = ColorKt.Color(4294954086L);
    private static final long Green250 = ColorKt.Color(4294949683L);
    private static final long Green300 = ColorKt.Color(4294945280L);
    private static final long Green350 = ColorKt.Color(4293236992L);
    private static final long Green400 = ColorKt.Color(4290739968L);
    private static final long Green450 = ColorKt.Color(4288243200L);
    private static final long Green500 = ColorKt.Color(4285746432L);
    private static final long Green550 = ColorKt.Color(4282395136L);
    private static final long Green600 = ColorKt.Color(4281212160L);
    private static final long GreenAlpha14 = ColorKt.Color(234859008);
    private static final long GreenAlpha21 = ColorKt.Color(352299520);
    private static final long GreenAlpha32 = ColorKt.Color(536848896);
    /**
     * From Purple on, steps go by 100 after the 050 and 100 entries. Some families add a 950 step
     * or a Deep entry before their Alpha fields, and others do not.
     */
    private static final long Purple050 = ColorKt.Color(4293655276L);
    private static final long Purple100 = ColorKt.Color(4291621583L);
    private static final long Purple200 = ColorKt.Color(4288275871L);
    private static final long Purple300 = ColorKt.Color(4284930159L);
    private static final long Purple400 = ColorKt.Color(4281584447L);
    private static final long Purple500 = ColorKt.Color(4278238992L);
    private static final long Purple600 = ColorKt.Color(4278232590L);
    private static final long Purple700 = ColorKt.Color(4278225932L);
    private static final long Purple800 = ColorKt.Color(4278219530L);
    private static final long Purple900 = ColorKt.Color(4278212871L);
    private static final long Purple950 = ColorKt.Color(4278203140L);
    private static final long PurpleDeep = ColorKt.Color(4278199298L);
    private static final long PurpleAlpha14 = ColorKt.Color(218152720);
    private static final long PurpleAlpha21 = ColorKt.Color(335593232);
    private static final long PurpleAlpha32 = ColorKt.Color(520142608);
    /**
     * Teal has a 950 step but no Deep entry, unlike Purple and Cyan.
     */
    private static final long Teal050 = ColorKt.Color(4293982207L);
    private static final long Teal100 = ColorKt.Color(4292274943L);
    private static final long Teal200 = ColorKt.Color(4289582847L);
    private static final long Teal300 = ColorKt.Color(4286956031L);
    private static final long Teal400 = ColorKt.Color(4284263935L);
    private static final long Teal500 = ColorKt.Color(4281637375L);
    private static final long Teal600 = ColorKt.Color(4281240037L);
    private static final long Teal700 = ColorKt.Color(4280710079L);
    private static final long Teal800 = ColorKt.Color(4280245401L);
    private static final long Teal900 = ColorKt.Color(4279715443L);
    private static final long Teal950 = ColorKt.Color(4279250509L);
    private static final long TealAlpha14 = ColorKt.Color(4278786862L);
    private static final long TealAlpha21 = ColorKt.Color(221551103);
    private static final long TealAlpha32 = ColorKt.Color(338991615);
    private static final long Cyan050 = ColorKt.Color(523540991);
    private static final long Cyan100 = ColorKt.Color(4293981695L);
    private static final long Cyan200 = ColorKt.Color(4291944703L);
    private static final long Cyan300 = ColorKt.Color(4288922111L);
    private static final long Cyan400 = ColorKt.Color(4285899775L);
    private static final long Cyan500 = ColorKt.Color(4283074303L);
    private static final long Cyan600 = ColorKt.Color(4280380415L);
    private static final long Cyan700 = ColorKt.Color(4280115171L);
    private static final long Cyan800 = ColorKt.Color(4279917273L);
    private static final long Cyan900 = ColorKt.Color(4279521740L);
    private static final long Cyan950 = ColorKt.Color(4279188889L);
    private static final long CyanDeep = ColorKt.Color(4278988403L);
    private static final long CyanAlpha14 = ColorKt.Color(4278722381L);
    private static final long CyanAlpha21 = ColorKt.Color(4278589501L);
    private static final long CyanAlpha32 = ColorKt.Color(220294143);
    /**
     * Pink ends its steps at 900 without a 950 and places Deep before its Alpha fields; Brown,
     * Lime, Amber and Violet have the same shape.
     */
    private static final long Pink050 = ColorKt.Color(337734655);
    private static final long Pink100 = ColorKt.Color(522284031);
    private static final long Pink200 = ColorKt.Color(3860950015L);
    private static final long Pink300 = ColorKt.Color(4294111487L);
    private static final long Pink400 = ColorKt.Color(4293123839L);
    private static final long Pink500 = ColorKt.Color(4291543807L);
    private static final long Pink600 = ColorKt.Color(4289437424L);
    private static final long Pink700 = ColorKt.Color(4287396832L);
    private static final long Pink800 = ColorKt.Color(4285420287L);
    private static final long Pink900 = ColorKt.Color(4284763112L);
    private static final long PinkDeep = ColorKt.Color(4284368345L);
    private static final long PinkAlpha14 = ColorKt.Color(4283908297L);
    private static final long PinkAlpha21 = ColorKt.Color(4282856870L);
    private static final long PinkAlpha32 = ColorKt.Color(4282133900L);
    private static final long Brown050 = ColorKt.Color(4280884831L);
    private static final long Brown100 = ColorKt.Color(4279964735L);
    private static final long Brown200 = ColorKt.Color(225334015);
    private static final long Brown300 = ColorKt.Color(342774527);
    private static final long Brown400 = ColorKt.Color(527323903);
    private static final long Brown500 = ColorKt.Color(862868223);
    private static final long Brown600 = ColorKt.Color(1718506239);
    private static final long Brown700 = ColorKt.Color(3865989887L);
    private static final long Brown800 = ColorKt.Color(4294438911L);
    private static final long Brown900 = ColorKt.Color(4293910783L);
    private static final long BrownDeep = ColorKt.Color(4292920063L);
    private static final long BrownAlpha14 = ColorKt.Color(4291929087L);
    private static final long BrownAlpha21 = ColorKt.Color(4290938367L);
    private static final long BrownAlpha32 = ColorKt.Color(4289947647L);
    /**
     * Indigo stops at 500 and has no Deep entry; its Alpha fields follow straight after Indigo500.
     */
    private static final long Indigo050 = ColorKt.Color(4288765413L);
    private static final long Indigo100 = ColorKt.Color(4286991807L);
    private static final long Indigo200 = ColorKt.Color(4285218457L);
    private static final long Indigo300 = ColorKt.Color(4283510387L);
    private static final long Indigo400 = ColorKt.Color(4281737037L);
    private static final long Indigo500 = ColorKt.Color(4280751928L);
    private static final long IndigoAlpha14 = ColorKt.Color(229861375);
    private static final long IndigoAlpha21 = ColorKt.Color(347301887);
    private static final long IndigoAlpha32 = ColorKt.Color(531851263);
    private static final long Lime050 = ColorKt.Color(4294897402L);
    private static final long Lime100 = ColorKt.Color(4294827766L);
    private static final long Lime200 = ColorKt.Color(4294758130L);
    private static final long Lime300 = ColorKt.Color(4294618858L);
    private static final long Lime400 = ColorKt.Color(4294479330L);
    private static final long Lime500 = ColorKt.Color(4294270422L);
    private static final long Lime600 = ColorKt.Color(4293088966L);
    private static final long Lime700 = ColorKt.Color(4292629440L);
    private static final long Lime800 = ColorKt.Color(4291907511L);
    private static final long Lime900 = ColorKt.Color(4290069662L);
    private static final long LimeDeep = ColorKt.Color(4287575420L);
    private static final long LimeAlpha14 = ColorKt.Color(4285081435L);
    private static final long LimeAlpha21 = ColorKt.Color(4283374917L);
    private static final long LimeAlpha32 = ColorKt.Color(4281340458L);
    private static final long Amber050 = ColorKt.Color(234184150);
    private static final long Amber100 = ColorKt.Color(351624662);
    private static final long Amber200 = ColorKt.Color(536174038);
    private static final long Amber300 = ColorKt.Color(1307925974);
    private static final long Amber400 = ColorKt.Color(4294439405L);
    private static final long Amber500 = ColorKt.Color(4293910998L);
    private static final long Amber600 = ColorKt.Color(4292920238L);
    private static final long Amber700 = ColorKt.Color(4291864198L);
    private static final long Amber800 = ColorKt.Color(4290873438L);
    private static final long Amber900 = ColorKt.Color(4289882934L);
    private static final long AmberDeep = ColorKt.Color(4288700464L);
    private static final long AmberAlpha14 = ColorKt.Color(4286335525L);
    private static final long AmberAlpha21 = ColorKt.Color(4284036379L);
    private static final long AmberAlpha32 = ColorKt.Color(4282853909L);
    private static final long Violet050 = ColorKt.Color(4281737232L);
    private static final long Violet100 = ColorKt.Color(4280883468L);
    private static final long Violet200 = ColorKt.Color(229796662);
    private static final long Violet300 = ColorKt.Color(346054704);
    private static final long Violet400 = ColorKt.Color(531786550);
    private static final long Violet500 = ColorKt.Color(4293652210L);
    private static final long Violet600 = ColorKt.Color(4292073696L);
    private static final long Violet700 = ColorKt.Color(4290166217L);
    private static final long Violet800 = ColorKt.Color(4286943653L);
    private static final long Violet900 = ColorKt.Color(4285365139L);
    private static final long VioletDeep = ColorKt.Color(4283786625L);
    private static final long VioletAlpha14 = ColorKt.Color(4282208111L);
    private static final long VioletAlpha21 = ColorKt.Color(4281681249L);
    private static final long VioletAlpha32 = ColorKt.Color(4281154387L);
    /**
     * Sky closes the palette with steps from 050 to 500 and no Alpha or Deep fields.
     */
    private static final long Sky050 = ColorKt.Color(4280693061L);
    private static final long Sky100 = ColorKt.Color(4280166199L);
    private static final long Sky200 = ColorKt.Color(4279639337L);
    private static final long Sky300 = ColorKt.Color(344297893);
    private static final long Sky400 = ColorKt.Color(222121839);
    /**
     * Last colour field. A new colour goes before the constructor so that class initialisation
     * sets it along with the rest, and it needs a matching getter below.
     */
    private static final long Sky500 = ColorKt.Color(3862777711L);

    /**
     * Runs during static initialisation while the colour fields are still 0, so a body that read
     * any of them would see 0 rather than the colour.
     */
    private ZigzagColors2() {
    }

    /**
     * Returns the packed Color long unchanged; callers should wrap it as a Compose Color rather
     * than treat its bits as ARGB.
     */
    public final long getWhite() {
        return White;
    }

    /**
     * getRippleColor returns this same field, so the two getters always agree and an edit to Black
     * changes both.
     */
    public final long getBlack() {
        return Black;
    }

    /**
     * The colour of the design system's press ripple (zigzagRippleConfiguration): the palette's
     * Black, the content colour ripples take on the light surfaces; its alphas come from
     * RippleDefaults. A getter only, so the palette's fields (read by ZigzagColorPaletteUtils)
     * stay as they are.
     */
    public final long getRippleColor() {
        // The same long that getBlack returns, so comparing the two results with == gives true.
        return Black;
    }

    /**
     * The White alpha getters follow field order. The number in each name is only text: no code
     * here derives a value from it, and changing the transparency means editing the field's
     * literal, not this method.
     */
    public final long getWhiteAlpha3() {
        return WhiteAlpha3;
    }

    public final long getWhiteAlpha8() {
        return WhiteAlpha8;
    }

    public final long getWhiteAlpha13() {
        return WhiteAlpha13;
    }

    public final long getWhiteAlpha27() {
        return WhiteAlpha27;
    }

    public final long getWhiteAlpha36() {
        return WhiteAlpha36;
    }

    public final long getWhiteAlpha46() {
        return WhiteAlpha46;
    }

    public final long getWhiteAlpha77() {
        return WhiteAlpha77;
    }

    public final long getWhiteAlpha128() {
        return WhiteAlpha128;
    }

    public final long getWhiteAlpha179() {
        return WhiteAlpha179;
    }

    public final long getWhiteAlpha204() {
        return WhiteAlpha204;
    }

    public final long getWhiteAlpha230() {
        return WhiteAlpha230;
    }

    /**
     * Like the White run, these getters only return their fields; they scale nothing and apply no
     * alpha of their own.
     */
    public final long getBlackAlpha8() {
        return BlackAlpha8;
    }

    public final long getBlackAlpha13() {
        return BlackAlpha13;
    }

    public final long getBlackAlpha26() {
        return BlackAlpha26;
    }

    public final long getBlackAlpha31() {
        return BlackAlpha31;
    }

    public final long getBlackAlpha36() {
        return BlackAlpha36;
    }

    public final long getBlackAlpha77() {
        return BlackAlpha77;
    }

    public final long getBlackAlpha128() {
        return BlackAlpha128;
    }

    public final long getBlackAlpha153() {
        return BlackAlpha153;
    }

    /**
     * A single entry between the Black alpha run and the Gray scale, with no family of its own.
     */
    public final long getGrayDarkAlpha230() {
        return GrayDarkAlpha230;
    }

    /**
     * Gray getters run from 050 to 950 in steps of 50. Each returns a primitive long, so a call
     * boxes nothing and allocates nothing.
     */
    public final long getGray050() {
        return Gray050;
    }

    public final long getGray100() {
        return Gray100;
    }

    public final long getGray150() {
        return Gray150;
    }

    public final long getGray200() {
        return Gray200;
    }

    public final long getGray250() {
        return Gray250;
    }

    public final long getGray300() {
        return Gray300;
    }

    public final long getGray350() {
        return Gray350;
    }

    public final long getGray400() {
        return Gray400;
    }

    public final long getGray450() {
        return Gray450;
    }

    public final long getGray500() {
        return Gray500;
    }

    public final long getGray550() {
        return Gray550;
    }

    public final long getGray600() {
        return Gray600;
    }

    public final long getGray650() {
        return Gray650;
    }

    public final long getGray700() {
        return Gray700;
    }

    public final long getGray750() {
        return Gray750;
    }

    public final long getGray800() {
        return Gray800;
    }

    public final long getGray850() {
        return Gray850;
    }

    public final long getGray900() {
        return Gray900;
    }

    public final long getGray950() {
        return Gray950;
    }

    /**
     * The Blue getters stop at getBlue600 and have no Alpha variants.
     */
    public final long getBlue050() {
        return Blue050;
    }

    public final long getBlue100() {
        return Blue100;
    }

    public final long getBlue150() {
        return Blue150;
    }

    public final long getBlue200() {
        return Blue200;
    }

    public final long getBlue250() {
        return Blue250;
    }

    public final long getBlue300() {
        return Blue300;
    }

    public final long getBlue350() {
        return Blue350;
    }

    public final long getBlue400() {
        return Blue400;
    }

    public final long getBlue450() {
        return Blue450;
    }

    public final long getBlue500() {
        return Blue500;
    }

    public final long getBlue550() {
        return Blue550;
    }

    public final long getBlue600() {
        return Blue600;
    }

    /**
     * Red goes one step past Blue, to getRed650, before its Alpha getters.
     */
    public final long getRed050() {
        return Red050;
    }

    public final long getRed100() {
        return Red100;
    }

    public final long getRed150() {
        return Red150;
    }

    public final long getRed200() {
        return Red200;
    }

    public final long getRed250() {
        return Red250;
    }

    public final long getRed300() {
        return Red300;
    }

    public final long getRed350() {
        return Red350;
    }

    public final long getRed400() {
        return Red400;
    }

    public final long getRed450() {
        return Red450;
    }

    public final long getRed500() {
        return Red500;
    }

    public final long getRed550() {
        return Red550;
    }

    public final long getRed600() {
        return Red600;
    }

    public final long getRed650() {
        return Red650;
    }

    /**
     * Each family's Alpha14, Alpha21 and Alpha32 getters come right after its plain steps and
     * before the next family, in the same order as the fields.
     */
    public final long getRedAlpha14() {
        return RedAlpha14;
    }

    public final long getRedAlpha21() {
        return RedAlpha21;
    }

    public final long getRedAlpha32() {
        return RedAlpha32;
    }

    public final long getOrange050() {
        return Orange050;
    }

    public final long getOrange100() {
        return Orange100;
    }

    public final long getOrange150() {
        return Orange150;
    }

    public final long getOrange200() {
        return Orange200;
    }

    public final long getOrange250() {
        return Orange250;
    }

    public final long getOrange300() {
        return Orange300;
    }

    public final long getOrange350() {
        return Orange350;
    }

    public final long getOrange400() {
        return Orange400;
    }

    public final long getOrange450() {
        return Orange450;
    }

    public final long getOrange500() {
        return Orange500;
    }

    public final long getOrange550() {
        return Orange550;
    }

    public final long getOrange600() {
        return Orange600;
    }

    public final long getOrangeAlpha14() {
        return OrangeAlpha14;
    }

    public final long getOrangeAlpha21() {
        return OrangeAlpha21;
    }

    public final long getOrangeAlpha32() {
        return OrangeAlpha32;
    }

    /**
     * There is no getter for Yellow 350, 450, 550 or 650, matching the missing fields; above 300
     * the getters go by 100 up to getYellow800.
     */
    public final long getYellow050() {
        return Yellow050;
    }

    public final long getYellow100() {
        return Yellow100;
    }

    public final long getYellow150() {
        return Yellow150;
    }

    public final long getYellow200() {
        return Yellow200;
    }

    public final long getYellow250() {
        return Yellow250;
    }

    public final long getYellow300() {
        return Yellow300;
    }

    public final long getYellow400() {
        return Yellow400;
    }

    public final long getYellow500() {
        return Yellow500;
    }

    public final long getYellow600() {
        return Yellow600;
    }

    public final long getYellow700() {
        return Yellow700;
    }

    public final long getYellow800() {
        return Yellow800;
    }

    public final long getYellowAlpha14() {
        return YellowAlpha14;
    }

    public final long getYellowAlpha21() {
        return YellowAlpha21;
    }

    public final long getYellowAlpha32() {
        return YellowAlpha32;
    }

    /**
     * Green keeps the full 50-step run from 050 to 600, like Red and Orange.
     */
    public final long getGreen050() {
        return Green050;
    }

    public final long getGreen100() {
        return Green100;
    }

    public final long getGreen150() {
        return Green150;
    }

    public final long getGreen200() {
        return Green200;
    }

    public final long getGreen250() {
        return Green250;
    }

    public final long getGreen300() {
        return Green300;
    }

    public final long getGreen350() {
        return Green350;
    }

    public final long getGreen400() {
        return Green400;
    }

    public final long getGreen450() {
        return Green450;
    }

    public final long getGreen500() {
        return Green500;
    }

    public final long getGreen550() {
        return Green550;
    }

    public final long getGreen600() {
        return Green600;
    }

    public final long getGreenAlpha14() {
        return GreenAlpha14;
    }

    public final long getGreenAlpha21() {
        return GreenAlpha21;
    }

    public final long getGreenAlpha32() {
        return GreenAlpha32;
    }

    /**
     * Purple has getPurple950 and then getPurpleDeep before its Alpha getters.
     */
    public final long getPurple050() {
        return Purple050;
    }

    public final long getPurple100() {
        return Purple100;
    }

    public final long getPurple200() {
        return Purple200;
    }

    public final long getPurple300() {
        return Purple300;
    }

    public final long getPurple400() {
        return Purple400;
    }

    public final long getPurple500() {
        return Purple500;
    }

    public final long getPurple600() {
        return Purple600;
    }

    public final long getPurple700() {
        return Purple700;
    }

    public final long getPurple800() {
        return Purple800;
    }

    public final long getPurple900() {
        return Purple900;
    }

    public final long getPurple950() {
        return Purple950;
    }

    public final long getPurpleDeep() {
        return PurpleDeep;
    }

    public final long getPurpleAlpha14() {
        return PurpleAlpha14;
    }

    public final long getPurpleAlpha21() {
        return PurpleAlpha21;
    }

    public final long getPurpleAlpha32() {
        return PurpleAlpha32;
    }

    /**
     * Teal offers getTeal950 but no Deep getter.
     */
    public final long getTeal050() {
        return Teal050;
    }

    public final long getTeal100() {
        return Teal100;
    }

    public final long getTeal200() {
        return Teal200;
    }

    public final long getTeal300() {
        return Teal300;
    }

    public final long getTeal400() {
        return Teal400;
    }

    public final long getTeal500() {
        return Teal500;
    }

    public final long getTeal600() {
        return Teal600;
    }

    public final long getTeal700() {
        return Teal700;
    }

    public final long getTeal800() {
        return Teal800;
    }

    public final long getTeal900() {
        return Teal900;
    }

    public final long getTeal950() {
        return Teal950;
    }

    public final long getTealAlpha14() {
        return TealAlpha14;
    }

    public final long getTealAlpha21() {
        return TealAlpha21;
    }

    public final long getTealAlpha32() {
        return TealAlpha32;
    }

    /**
     * Cyan has both getCyan950 and getCyanDeep, in that order.
     */
    public final long getCyan050() {
        return Cyan050;
    }

    public final long getCyan100() {
        return Cyan100;
    }

    public final long getCyan200() {
        return Cyan200;
    }

    public final long getCyan300() {
        return Cyan300;
    }

    public final long getCyan400() {
        return Cyan400;
    }

    public final long getCyan500() {
        return Cyan500;
    }

    public final long getCyan600() {
        return Cyan600;
    }

    public final long getCyan700() {
        return Cyan700;
    }

    public final long getCyan800() {
        return Cyan800;
    }

    public final long getCyan900() {
        return Cyan900;
    }

    public final long getCyan950() {
        return Cyan950;
    }

    public final long getCyanDeep() {
        return CyanDeep;
    }

    public final long getCyanAlpha14() {
        return CyanAlpha14;
    }

    public final long getCyanAlpha21() {
        return CyanAlpha21;
    }

    public final long getCyanAlpha32() {
        return CyanAlpha32;
    }

    /**
     * Pink goes from getPink900 straight to getPinkDeep, with no 950 step.
     */
    public final long getPink050() {
        return Pink050;
    }

    public final long getPink100() {
        return Pink100;
    }

    public final long getPink200() {
        return Pink200;
    }

    public final long getPink300() {
        return Pink300;
    }

    public final long getPink400() {
        return Pink400;
    }

    public final long getPink500() {
        return Pink500;
    }

    public final long getPink600() {
        return Pink600;
    }

    public final long getPink700() {
        return Pink700;
    }

    public final long getPink800() {
        return Pink800;
    }

    public final long getPink900() {
        return Pink900;
    }

    public final long getPinkDeep() {
        return PinkDeep;
    }

    public final long getPinkAlpha14() {
        return PinkAlpha14;
    }

    public final long getPinkAlpha21() {
        return PinkAlpha21;
    }

    public final long getPinkAlpha32() {
        return PinkAlpha32;
    }

    /**
     * Brown has the same shape as Pink: steps up to 900, then Deep, then the three Alpha getters.
     */
    public final long getBrown050() {
        return Brown050;
    }

    public final long getBrown100() {
        return Brown100;
    }

    public final long getBrown200() {
        return Brown200;
    }

    public final long getBrown300() {
        return Brown300;
    }

    public final long getBrown400() {
        return Brown400;
    }

    public final long getBrown500() {
        return Brown500;
    }

    public final long getBrown600() {
        return Brown600;
    }

    public final long getBrown700() {
        return Brown700;
    }

    public final long getBrown800() {
        return Brown800;
    }

    public final long getBrown900() {
        return Brown900;
    }

    public final long getBrownDeep() {
        return BrownDeep;
    }

    public final long getBrownAlpha14() {
        return BrownAlpha14;
    }

    public final long getBrownAlpha21() {
        return BrownAlpha21;
    }

    public final long getBrownAlpha32() {
        return BrownAlpha32;
    }

    /**
     * Indigo's getters end at getIndigo500, followed directly by its Alpha getters.
     */
    public final long getIndigo050() {
        return Indigo050;
    }

    public final long getIndigo100() {
        return Indigo100;
    }

    public final long getIndigo200() {
        return Indigo200;
    }

    public final long getIndigo300() {
        return Indigo300;
    }

    public final long getIndigo400() {
        return Indigo400;
    }

    public final long getIndigo500() {
        return Indigo500;
    }

    public final long getIndigoAlpha14() {
        return IndigoAlpha14;
    }

    public final long getIndigoAlpha21() {
        return IndigoAlpha21;
    }

    public final long getIndigoAlpha32() {
        return IndigoAlpha32;
    }

    /**
     * Lime has the same shape as Pink and Brown, with steps up to 900 and a Deep getter.
     */
    public final long getLime050() {
        return Lime050;
    }

    public final long getLime100() {
        return Lime100;
    }

    public final long getLime200() {
        return Lime200;
    }

    public final long getLime300() {
        return Lime300;
    }

    public final long getLime400() {
        return Lime400;
    }

    public final long getLime500() {
        return Lime500;
    }

    public final long getLime600() {
        return Lime600;
    }

    public final long getLime700() {
        return Lime700;
    }

    public final long getLime800() {
        return Lime800;
    }

    public final long getLime900() {
        return Lime900;
    }

    public final long getLimeDeep() {
        return LimeDeep;
    }

    public final long getLimeAlpha14() {
        return LimeAlpha14;
    }

    public final long getLimeAlpha21() {
        return LimeAlpha21;
    }

    public final long getLimeAlpha32() {
        return LimeAlpha32;
    }

    /**
     * Amber keeps that same layout: steps to 900, then Deep, then Alpha14, Alpha21 and Alpha32.
     */
    public final long getAmber050() {
        return Amber050;
    }

    public final long getAmber100() {
        return Amber100;
    }

    public final long getAmber200() {
        return Amber200;
    }

    public final long getAmber300() {
        return Amber300;
    }

    public final long getAmber400() {
        return Amber400;
    }

    public final long getAmber500() {
        return Amber500;
    }

    public final long getAmber600() {
        return Amber600;
    }

    public final long getAmber700() {
        return Amber700;
    }

    public final long getAmber800() {
        return Amber800;
    }

    public final long getAmber900() {
        return Amber900;
    }

    public final long getAmberDeep() {
        return AmberDeep;
    }

    public final long getAmberAlpha14() {
        return AmberAlpha14;
    }

    public final long getAmberAlpha21() {
        return AmberAlpha21;
    }

    public final long getAmberAlpha32() {
        return AmberAlpha32;
    }

    /**
     * Violet has the same shape as Amber; getVioletAlpha32 is the last Alpha getter in the class.
     */
    public final long getViolet050() {
        return Violet050;
    }

    public final long getViolet100() {
        return Violet100;
    }

    public final long getViolet200() {
        return Violet200;
    }

    public final long getViolet300() {
        return Violet300;
    }

    public final long getViolet400() {
        return Violet400;
    }

    public final long getViolet500() {
        return Violet500;
    }

    public final long getViolet600() {
        return Violet600;
    }

    public final long getViolet700() {
        return Violet700;
    }

    public final long getViolet800() {
        return Violet800;
    }

    public final long getViolet900() {
        return Violet900;
    }

    public final long getVioletDeep() {
        return VioletDeep;
    }

    public final long getVioletAlpha14() {
        return VioletAlpha14;
    }

    public final long getVioletAlpha21() {
        return VioletAlpha21;
    }

    public final long getVioletAlpha32() {
        return VioletAlpha32;
    }

    /**
     * Sky getters close the class at getSky500 with no Alpha or Deep getters; a colour added after
     * it needs both a private field and a getter here.
     */
    public final long getSky050() {
        return Sky050;
    }

    public final long getSky100() {
        return Sky100;
    }

    public final long getSky200() {
        return Sky200;
    }

    public final long getSky300() {
        return Sky300;
    }

    public final long getSky400() {
        return Sky400;
    }

    public final long getSky500() {
        return Sky500;
    }
}
