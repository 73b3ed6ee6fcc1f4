/*
 * Holds integer resource identifiers, grouped into nested holder classes by kind: attributes,
 * booleans, colors, dimensions, drawables, view ids, integers, interpolators, layouts, strings and
 * styles. A last group pairs an attribute array with index constants that point into it. Every
 * field is a constant variable, so javac copies its value into each class that reads it; changing
 * a number here reaches callers only once they are recompiled. Within each holder all values share
 * the same upper 16 bits, and each field's name suffix repeats the lower 16 bits of its value.
 * There are no methods and no mutable fields; the one rule that ties constants together is that
 * the styleable indices must match positions in their array.
 */
package app.res;

/**
 * The outer class declares nothing of its own and serves only as a namespace. Callers reach a
 * constant through its holder, as in ResourceIds.AttrIds.attr_0442, so the holder name tells which
 * kind of resource the number identifies.
 */
public final class ResourceIds {
  /**
   * Attribute identifiers all start with 0x7f04. Their suffixes cover the unbroken run 0x0439 to
   * 0x0449 plus 0x0265 and 0x0266. Source order is unsorted and carries no meaning, because each
   * constant is read on its own and no code iterates over them.
   */
  public static final class AttrIds {
    /**
     * Worked split of one value: 0x7f040442 has upper half 0x7f04, shared by every attribute here,
     * and lower half 0x0442, which is the suffix in the name. A new entry should keep that pairing
     * so the name still locates the value.
     */
    public static final int attr_0442 = 0x7f040442;

    /**
     * This value, 0x7f040265, also appears in StyleableIds.attrs at position 2. Editing it here
     * without editing the array would put the two out of step, and index 2 would then name a
     * different attribute from this constant.
     */
    public static final int attr_0265 = 0x7f040265;

    public static final int attr_0446 = 0x7f040446;

    public static final int attr_043c = 0x7f04043c;

    /**
     * 0x7f04043c is the last element of StyleableIds.attrs, at index 4, which is the index given
     * by StyleableIds.attrs_attr_043c.
     */
    public static final int attr_043d = 0x7f04043d;

    public static final int attr_043a = 0x7f04043a;

    public static final int attr_0444 = 0x7f040444;

    public static final int attr_0439 = 0x7f040439;

    public static final int attr_0443 = 0x7f040443;

    public static final int attr_043b = 0x7f04043b;

    public static final int attr_0445 = 0x7f040445;

    /**
     * Like attr_0265, this value, 0x7f040266, is copied into StyleableIds.attrs, here at index 3,
     * so both places must change together.
     */
    public static final int attr_0266 = 0x7f040266;

    public static final int attr_0441 = 0x7f040441;

    public static final int attr_0440 = 0x7f040440;

    public static final int attr_043e = 0x7f04043e;

    public static final int attr_0447 = 0x7f040447;

    public static final int attr_0448 = 0x7f040448;

    public static final int attr_0449 = 0x7f040449;

    public static final int attr_043f = 0x7f04043f;
  }

  /**
   * This holder has one boolean identifier, with prefix 0x7f05. That is the next type byte after
   * the attributes' 0x04.
   */
  public static final class BoolIds {
    /**
     * The name suffix 0006 matches the low half of 0x7f050006, following the same naming rule as
     * every other holder.
     */
    public static final int bool_0006 = 0x7f050006;
  }

  /**
   * Color identifiers use prefix 0x7f06. Their suffixes form the unbroken run 0x036c through
   * 0x037c, one field per value with no gaps. A color and an attribute with the same suffix still
   * differ in the second byte, so their values cannot collide.
   */
  public static final class ColorIds {
    /**
     * Example of the split: 0x7f060377 gives type prefix 0x7f06 and entry 0x0377, which the name
     * repeats.
     */
    public static final int color_0377 = 0x7f060377;

    public static final int color_036c = 0x7f06036c;

    public static final int color_037b = 0x7f06037b;

    public static final int color_0371 = 0x7f060371;

    public static final int color_0372 = 0x7f060372;

    public static final int color_036f = 0x7f06036f;

    public static final int color_0379 = 0x7f060379;

    public static final int color_036e = 0x7f06036e;

    public static final int color_0378 = 0x7f060378;

    public static final int color_0370 = 0x7f060370;

    public static final int color_037a = 0x7f06037a;

    public static final int color_036d = 0x7f06036d;

    public static final int color_0376 = 0x7f060376;

    public static final int color_0375 = 0x7f060375;

    public static final int color_0373 = 0x7f060373;

    public static final int color_037c = 0x7f06037c;

    public static final int color_0374 = 0x7f060374;
  }

  /**
   * Dimension identifiers use prefix 0x7f07 and fall between 0x050d and 0x0524. That span has room
   * for 24 values but only 20 are declared here, so the suffixes are not a complete run.
   */
  public static final class DimenIds {
    /**
     * 0x7f07051c splits into 0x7f07 and 0x051c. The suffix alone tells it apart from other
     * dimensions, because all of them share the upper half.
     */
    public static final int dimen_051c = 0x7f07051c;

    public static final int dimen_050d = 0x7f07050d;

    public static final int dimen_0520 = 0x7f070520;

    public static final int dimen_0516 = 0x7f070516;

    public static final int dimen_0517 = 0x7f070517;

    public static final int dimen_0510 = 0x7f070510;

    public static final int dimen_051e = 0x7f07051e;

    public static final int dimen_050f = 0x7f07050f;

    public static final int dimen_051d = 0x7f07051d;

    public static final int dimen_0524 = 0x7f070524;

    public static final int dimen_0515 = 0x7f070515;

    public static final int dimen_051f = 0x7f07051f;

    public static final int dimen_050e = 0x7f07050e;

    public static final int dimen_051b = 0x7f07051b;

    public static final int dimen_051a = 0x7f07051a;

    public static final int dimen_0518 = 0x7f070518;

    public static final int dimen_0521 = 0x7f070521;

    public static final int dimen_0522 = 0x7f070522;

    public static final int dimen_0523 = 0x7f070523;

    public static final int dimen_0519 = 0x7f070519;
  }

  /**
   * Drawable identifiers use prefix 0x7f08, with suffixes spread in several separate runs between
   * 0x020f and 0x041e. The list is unsorted, so the quickest way to find whether a suffix exists
   * is to search for its name rather than scan by position.
   */
  public static final class DrawableIds {
    /**
     * 0x7f0802fe yields entry 0x02fe under prefix 0x7f08. The same pattern holds for every
     * drawable below.
     */
    public static final int drawable_02fe = 0x7f0802fe;

    public static final int drawable_0253 = 0x7f080253;

    public static final int drawable_0267 = 0x7f080267;

    public static final int drawable_020f = 0x7f08020f;

    public static final int drawable_02a0 = 0x7f0802a0;

    public static final int drawable_02d8 = 0x7f0802d8;

    public static final int drawable_02ed = 0x7f0802ed;

    public static final int drawable_0268 = 0x7f080268;

    public static final int drawable_02d4 = 0x7f0802d4;

    public static final int drawable_02bf = 0x7f0802bf;

    public static final int drawable_040a = 0x7f08040a;

    public static final int drawable_0412 = 0x7f080412;

    public static final int drawable_029a = 0x7f08029a;

    public static final int drawable_02e4 = 0x7f0802e4;

    public static final int drawable_0386 = 0x7f080386;

    public static final int drawable_02a8 = 0x7f0802a8;

    public static final int drawable_0383 = 0x7f080383;

    public static final int drawable_0312 = 0x7f080312;

    public static final int drawable_02fb = 0x7f0802fb;

    public static final int drawable_02f3 = 0x7f0802f3;

    public static final int drawable_0418 = 0x7f080418;

    public static final int drawable_02d7 = 0x7f0802d7;

    public static final int drawable_0297 = 0x7f080297;

    public static final int drawable_02ae = 0x7f0802ae;

    public static final int drawable_029f = 0x7f08029f;

    public static final int drawable_02b0 = 0x7f0802b0;

    public static final int drawable_0257 = 0x7f080257;

    public static final int drawable_0301 = 0x7f080301;

    public static final int drawable_0307 = 0x7f080307;

    public static final int drawable_0316 = 0x7f080316;

    public static final int drawable_02bc = 0x7f0802bc;

    public static final int drawable_02fa = 0x7f0802fa;

    public static final int drawable_0286 = 0x7f080286;

    public static final int drawable_0300 = 0x7f080300;

    public static final int drawable_041d = 0x7f08041d;

    public static final int drawable_02e0 = 0x7f0802e0;

    public static final int drawable_0414 = 0x7f080414;

    public static final int drawable_02f5 = 0x7f0802f5;

    public static final int drawable_02c7 = 0x7f0802c7;

    public static final int drawable_040b = 0x7f08040b;

    public static final int drawable_030b = 0x7f08030b;

    public static final int drawable_02e2 = 0x7f0802e2;

    public static final int drawable_02e7 = 0x7f0802e7;

    public static final int drawable_024d = 0x7f08024d;

    public static final int drawable_026b = 0x7f08026b;

    public static final int drawable_0309 = 0x7f080309;

    public static final int drawable_038c = 0x7f08038c;

    public static final int drawable_026a = 0x7f08026a;

    public static final int drawable_030e = 0x7f08030e;

    public static final int drawable_02b9 = 0x7f0802b9;

    public static final int drawable_0408 = 0x7f080408;

    public static final int drawable_02ce = 0x7f0802ce;

    public static final int drawable_02c6 = 0x7f0802c6;

    public static final int drawable_024e = 0x7f08024e;

    public static final int drawable_023d = 0x7f08023d;

    public static final int drawable_0415 = 0x7f080415;

    public static final int drawable_02d9 = 0x7f0802d9;

    public static final int drawable_02b3 = 0x7f0802b3;

    public static final int drawable_02c5 = 0x7f0802c5;

    public static final int drawable_0416 = 0x7f080416;

    public static final int drawable_02a5 = 0x7f0802a5;

    public static final int drawable_0255 = 0x7f080255;

    public static final int drawable_02e3 = 0x7f0802e3;

    public static final int drawable_0260 = 0x7f080260;

    public static final int drawable_0313 = 0x7f080313;

    public static final int drawable_02ef = 0x7f0802ef;

    public static final int drawable_02e9 = 0x7f0802e9;

    public static final int drawable_041a = 0x7f08041a;

    public static final int drawable_0230 = 0x7f080230;

    public static final int drawable_02df = 0x7f0802df;

    public static final int drawable_0288 = 0x7f080288;

    public static final int drawable_02f4 = 0x7f0802f4;

    public static final int drawable_0254 = 0x7f080254;

    public static final int drawable_0403 = 0x7f080403;

    public static final int drawable_02b7 = 0x7f0802b7;

    public static final int drawable_02ec = 0x7f0802ec;

    public static final int drawable_0306 = 0x7f080306;

    public static final int drawable_02a7 = 0x7f0802a7;

    public static final int drawable_025b = 0x7f08025b;

    public static final int drawable_0402 = 0x7f080402;

    public static final int drawable_02b2 = 0x7f0802b2;

    public static final int drawable_02f2 = 0x7f0802f2;

    public static final int drawable_0315 = 0x7f080315;

    public static final int drawable_029b = 0x7f08029b;

    public static final int drawable_0287 = 0x7f080287;

    public static final int drawable_02d2 = 0x7f0802d2;

    public static final int drawable_02dc = 0x7f0802dc;

    public static final int drawable_025e = 0x7f08025e;

    public static final int drawable_02bb = 0x7f0802bb;

    public static final int drawable_0261 = 0x7f080261;

    public static final int drawable_030f = 0x7f08030f;

    public static final int drawable_02b1 = 0x7f0802b1;

    public static final int drawable_02ea = 0x7f0802ea;

    public static final int drawable_02f0 = 0x7f0802f0;

    public static final int drawable_0294 = 0x7f080294;

    public static final int drawable_0303 = 0x7f080303;

    public static final int drawable_040d = 0x7f08040d;

    public static final int drawable_02ab = 0x7f0802ab;

    public static final int drawable_0296 = 0x7f080296;

    public static final int drawable_0295 = 0x7f080295;

    public static final int drawable_02d6 = 0x7f0802d6;

    public static final int drawable_0314 = 0x7f080314;

    public static final int drawable_02e5 = 0x7f0802e5;

    public static final int drawable_02e6 = 0x7f0802e6;

    public static final int drawable_02a1 = 0x7f0802a1;

    public static final int drawable_040c = 0x7f08040c;

    public static final int drawable_02a3 = 0x7f0802a3;

    public static final int drawable_02c9 = 0x7f0802c9;

    public static final int drawable_02f9 = 0x7f0802f9;

    public static final int drawable_023e = 0x7f08023e;

    public static final int drawable_0406 = 0x7f080406;

    public static final int drawable_02da = 0x7f0802da;

    public static final int drawable_041b = 0x7f08041b;

    public static final int drawable_02ff = 0x7f0802ff;

    public static final int drawable_02a4 = 0x7f0802a4;

    public static final int drawable_02c3 = 0x7f0802c3;

    public static final int drawable_02cd = 0x7f0802cd;

    public static final int drawable_0304 = 0x7f080304;

    public static final int drawable_02cc = 0x7f0802cc;

    public static final int drawable_02ee = 0x7f0802ee;

    public static final int drawable_040e = 0x7f08040e;

    public static final int drawable_0404 = 0x7f080404;

    public static final int drawable_0256 = 0x7f080256;

    public static final int drawable_02be = 0x7f0802be;

    public static final int drawable_02f7 = 0x7f0802f7;

    public static final int drawable_0210 = 0x7f080210;

    public static final int drawable_02ca = 0x7f0802ca;

    public static final int drawable_02af = 0x7f0802af;

    public static final int drawable_02ac = 0x7f0802ac;

    public static final int drawable_026c = 0x7f08026c;

    public static final int drawable_02a2 = 0x7f0802a2;

    public static final int drawable_02d5 = 0x7f0802d5;

    public static final int drawable_0308 = 0x7f080308;

    public static final int drawable_02b8 = 0x7f0802b8;

    public static final int drawable_041e = 0x7f08041e;

    public static final int drawable_02a9 = 0x7f0802a9;

    public static final int drawable_0410 = 0x7f080410;

    public static final int drawable_0252 = 0x7f080252;

    public static final int drawable_0298 = 0x7f080298;

    public static final int drawable_02cf = 0x7f0802cf;

    public static final int drawable_02b6 = 0x7f0802b6;

    public static final int drawable_040f = 0x7f08040f;

    public static final int drawable_02f6 = 0x7f0802f6;

    public static final int drawable_025c = 0x7f08025c;

    public static final int drawable_0413 = 0x7f080413;

    public static final int drawable_02c0 = 0x7f0802c0;

    /**
     * This suffix also appears in AttrIds.attr_0265, but the values differ: 0x7f080265 here
     * against 0x7f040265 there. Only the second byte separates them, so passing a drawable
     * constant where an attribute is expected would not fail at compile time, since both are plain
     * ints.
     */
    public static final int drawable_0265 = 0x7f080265;

    public static final int drawable_0251 = 0x7f080251;

    public static final int drawable_038b = 0x7f08038b;

    public static final int drawable_0263 = 0x7f080263;

    public static final int drawable_02ad = 0x7f0802ad;

    public static final int drawable_029e = 0x7f08029e;

    public static final int drawable_0407 = 0x7f080407;

    public static final int drawable_024f = 0x7f08024f;

    public static final int drawable_02c4 = 0x7f0802c4;

    public static final int drawable_025f = 0x7f08025f;

    public static final int drawable_030c = 0x7f08030c;

    public static final int drawable_02d1 = 0x7f0802d1;

    public static final int drawable_0388 = 0x7f080388;

    public static final int drawable_02d0 = 0x7f0802d0;

    public static final int drawable_02b4 = 0x7f0802b4;

    public static final int drawable_02fc = 0x7f0802fc;

    public static final int drawable_041c = 0x7f08041c;

    public static final int drawable_02db = 0x7f0802db;

    public static final int drawable_0284 = 0x7f080284;

    public static final int drawable_02c2 = 0x7f0802c2;

    public static final int drawable_029c = 0x7f08029c;

    public static final int drawable_030a = 0x7f08030a;

    public static final int drawable_025d = 0x7f08025d;

    public static final int drawable_0389 = 0x7f080389;

    public static final int drawable_02aa = 0x7f0802aa;

    public static final int drawable_0302 = 0x7f080302;

    public static final int drawable_0405 = 0x7f080405;

    public static final int drawable_0258 = 0x7f080258;

    public static final int drawable_02cb = 0x7f0802cb;

    public static final int drawable_0299 = 0x7f080299;

    public static final int drawable_02c1 = 0x7f0802c1;

    public static final int drawable_0264 = 0x7f080264;

    public static final int drawable_0387 = 0x7f080387;

    public static final int drawable_0411 = 0x7f080411;

    public static final int drawable_0285 = 0x7f080285;

    public static final int drawable_02b5 = 0x7f0802b5;

    public static final int drawable_02f1 = 0x7f0802f1;

    public static final int drawable_0262 = 0x7f080262;

    public static final int drawable_02de = 0x7f0802de;

    public static final int drawable_0409 = 0x7f080409;

    public static final int drawable_0310 = 0x7f080310;

    public static final int drawable_02a6 = 0x7f0802a6;

    public static final int drawable_030d = 0x7f08030d;

    public static final int drawable_02d3 = 0x7f0802d3;

    public static final int drawable_02f8 = 0x7f0802f8;

    public static final int drawable_0259 = 0x7f080259;

    public static final int drawable_02bd = 0x7f0802bd;

    public static final int drawable_02e1 = 0x7f0802e1;

    public static final int drawable_0417 = 0x7f080417;

    public static final int drawable_025a = 0x7f08025a;

    public static final int drawable_0305 = 0x7f080305;

    public static final int drawable_0250 = 0x7f080250;

    public static final int drawable_02ba = 0x7f0802ba;

    public static final int drawable_02dd = 0x7f0802dd;

    public static final int drawable_0289 = 0x7f080289;

    public static final int drawable_0419 = 0x7f080419;

    public static final int drawable_02e8 = 0x7f0802e8;

    public static final int drawable_0269 = 0x7f080269;

    public static final int drawable_0266 = 0x7f080266;

    public static final int drawable_0311 = 0x7f080311;

    public static final int drawable_02fd = 0x7f0802fd;

    public static final int drawable_0401 = 0x7f080401;

    public static final int drawable_02eb = 0x7f0802eb;

    public static final int drawable_02c8 = 0x7f0802c8;

    public static final int drawable_038d = 0x7f08038d;

    public static final int drawable_029d = 0x7f08029d;

    public static final int drawable_038a = 0x7f08038a;
  }

  /**
   * View id constants use prefix 0x7f0b. Most suffixes form the run 0x04b4 to 0x04f0, and one
   * field lies well outside it.
   */
  public static final class IdIds {
    /**
     * 0x7f0b04bf splits into 0x7f0b and 0x04bf. Equal integers in different holders cannot occur,
     * because each holder has its own second byte.
     */
    public static final int id_04bf = 0x7f0b04bf;

    public static final int id_04d3 = 0x7f0b04d3;

    public static final int id_04b4 = 0x7f0b04b4;

    public static final int id_04eb = 0x7f0b04eb;

    public static final int id_04d4 = 0x7f0b04d4;

    public static final int id_04e5 = 0x7f0b04e5;

    public static final int id_04e2 = 0x7f0b04e2;

    public static final int id_04ea = 0x7f0b04ea;

    public static final int id_04c3 = 0x7f0b04c3;

    public static final int id_04db = 0x7f0b04db;

    public static final int id_04b9 = 0x7f0b04b9;

    public static final int id_04d7 = 0x7f0b04d7;

    public static final int id_04d6 = 0x7f0b04d6;

    public static final int id_04ba = 0x7f0b04ba;

    public static final int id_04b7 = 0x7f0b04b7;

    public static final int id_04f0 = 0x7f0b04f0;

    public static final int id_04c1 = 0x7f0b04c1;

    public static final int id_04cc = 0x7f0b04cc;

    public static final int id_04b6 = 0x7f0b04b6;

    public static final int id_04dd = 0x7f0b04dd;

    public static final int id_04c0 = 0x7f0b04c0;

    public static final int id_04c7 = 0x7f0b04c7;

    public static final int id_04e6 = 0x7f0b04e6;

    public static final int id_04dc = 0x7f0b04dc;

    public static final int id_04ca = 0x7f0b04ca;

    public static final int id_04cd = 0x7f0b04cd;

    public static final int id_04df = 0x7f0b04df;

    public static final int id_04e1 = 0x7f0b04e1;

    public static final int id_04e0 = 0x7f0b04e0;

    public static final int id_04ec = 0x7f0b04ec;

    public static final int id_04ee = 0x7f0b04ee;

    public static final int id_04b8 = 0x7f0b04b8;

    public static final int id_04ef = 0x7f0b04ef;

    public static final int id_04c2 = 0x7f0b04c2;

    public static final int id_04b5 = 0x7f0b04b5;

    public static final int id_04d8 = 0x7f0b04d8;

    public static final int id_04ed = 0x7f0b04ed;

    public static final int id_04be = 0x7f0b04be;

    public static final int id_04e3 = 0x7f0b04e3;

    public static final int id_04c8 = 0x7f0b04c8;

    public static final int id_04d1 = 0x7f0b04d1;

    public static final int id_04bd = 0x7f0b04bd;

    public static final int id_04cf = 0x7f0b04cf;

    public static final int id_04e9 = 0x7f0b04e9;

    public static final int id_04bb = 0x7f0b04bb;

    public static final int id_04cb = 0x7f0b04cb;

    public static final int id_04d9 = 0x7f0b04d9;

    public static final int id_04e7 = 0x7f0b04e7;

    public static final int id_04c9 = 0x7f0b04c9;

    public static final int id_04c4 = 0x7f0b04c4;

    public static final int id_04e4 = 0x7f0b04e4;

    public static final int id_04d0 = 0x7f0b04d0;

    public static final int id_04da = 0x7f0b04da;

    public static final int id_04ce = 0x7f0b04ce;

    /**
     * This is the only id whose suffix, 0x0833, falls outside the 0x04b4 to 0x04f0 run used by the
     * rest of this holder. Its upper half, 0x7f0b, is the same as theirs.
     */
    public static final int id_0833 = 0x7f0b0833;

    public static final int id_04c5 = 0x7f0b04c5;

    public static final int id_04c6 = 0x7f0b04c6;

    public static final int id_04bc = 0x7f0b04bc;

    public static final int id_04de = 0x7f0b04de;

    public static final int id_04d5 = 0x7f0b04d5;

    public static final int id_04d2 = 0x7f0b04d2;

    public static final int id_04e8 = 0x7f0b04e8;
  }

  /**
   * Integer resource identifiers use prefix 0x7f0c, with suffixes 0x0055 through 0x0059, one field
   * for each of the five values.
   */
  public static final class IntegerIds {
    /**
     * 0x7f0c0055 is the lowest of the run. As everywhere else, the constant is the identifier of
     * an integer resource, not the integer value itself.
     */
    public static final int integer_0055 = 0x7f0c0055;

    public static final int integer_0058 = 0x7f0c0058;

    public static final int integer_0057 = 0x7f0c0057;

    public static final int integer_0059 = 0x7f0c0059;

    public static final int integer_0056 = 0x7f0c0056;
  }

  /**
   * Interpolator identifiers use prefix 0x7f0d. The two entries, 0x000e and 0x000f, are adjacent.
   */
  public static final class InterpolatorIds {
    public static final int interpolator_000e = 0x7f0d000e;

    public static final int interpolator_000f = 0x7f0d000f;
  }

  /**
   * Layout identifiers use prefix 0x7f0e. Their suffixes cover the unbroken run 0x019c through
   * 0x01aa, giving exactly fifteen fields.
   */
  public static final class LayoutIds {
    /**
     * 0x7f0e01a7 gives entry 0x01a7. Reordering these declarations changes nothing, since each one
     * names its value directly.
     */
    public static final int layout_01a7 = 0x7f0e01a7;

    public static final int layout_019c = 0x7f0e019c;

    public static final int layout_01a1 = 0x7f0e01a1;

    public static final int layout_01a2 = 0x7f0e01a2;

    public static final int layout_019f = 0x7f0e019f;

    public static final int layout_01a9 = 0x7f0e01a9;

    public static final int layout_019e = 0x7f0e019e;

    public static final int layout_01a8 = 0x7f0e01a8;

    public static final int layout_01a0 = 0x7f0e01a0;

    public static final int layout_01aa = 0x7f0e01aa;

    public static final int layout_019d = 0x7f0e019d;

    public static final int layout_01a6 = 0x7f0e01a6;

    public static final int layout_01a5 = 0x7f0e01a5;

    public static final int layout_01a3 = 0x7f0e01a3;

    public static final int layout_01a4 = 0x7f0e01a4;
  }

  /**
   * String identifiers use prefix 0x7f13. The suffixes form the unbroken run 0x0239 to 0x025a,
   * plus one separate entry.
   */
  public static final class StringIds {
    public static final int string_0243 = 0x7f130243;

    public static final int string_0257 = 0x7f130257;

    /**
     * The single string outside the 0x0239 to 0x025a run, with entry 0x01aa under the same prefix
     * 0x7f13.
     */
    public static final int string_01aa = 0x7f1301aa;

    public static final int string_0258 = 0x7f130258;

    public static final int string_0247 = 0x7f130247;

    public static final int string_023d = 0x7f13023d;

    public static final int string_025a = 0x7f13025a;

    public static final int string_023e = 0x7f13023e;

    public static final int string_023b = 0x7f13023b;

    public static final int string_0245 = 0x7f130245;

    public static final int string_0250 = 0x7f130250;

    public static final int string_023a = 0x7f13023a;

    public static final int string_0244 = 0x7f130244;

    public static final int string_024b = 0x7f13024b;

    public static final int string_024e = 0x7f13024e;

    public static final int string_0251 = 0x7f130251;

    public static final int string_023c = 0x7f13023c;

    public static final int string_0246 = 0x7f130246;

    public static final int string_0239 = 0x7f130239;

    public static final int string_0242 = 0x7f130242;

    public static final int string_024c = 0x7f13024c;

    public static final int string_0255 = 0x7f130255;

    public static final int string_0241 = 0x7f130241;

    public static final int string_0253 = 0x7f130253;

    public static final int string_023f = 0x7f13023f;

    public static final int string_024f = 0x7f13024f;

    public static final int string_024d = 0x7f13024d;

    public static final int string_0248 = 0x7f130248;

    public static final int string_0254 = 0x7f130254;

    public static final int string_0252 = 0x7f130252;

    public static final int string_0249 = 0x7f130249;

    public static final int string_024a = 0x7f13024a;

    public static final int string_0240 = 0x7f130240;

    public static final int string_0259 = 0x7f130259;

    public static final int string_0256 = 0x7f130256;
  }

  /**
   * Style identifiers use prefix 0x7f14. Their suffixes fall into four runs: 0x0293 to 0x029b,
   * 0x0325 to 0x0328, 0x039d to 0x039e, and 0x0578 to 0x0579.
   */
  public static final class StyleIds {
    public static final int style_0325 = 0x7f140325;

    public static final int style_0293 = 0x7f140293;

    /**
     * Entry 0x0578 begins the highest of the four style runs. Its partner, 0x0579, is declared
     * further down.
     */
    public static final int style_0578 = 0x7f140578;

    public static final int style_0298 = 0x7f140298;

    public static final int style_0299 = 0x7f140299;

    public static final int style_0296 = 0x7f140296;

    public static final int style_0328 = 0x7f140328;

    public static final int style_0295 = 0x7f140295;

    public static final int style_0326 = 0x7f140326;

    public static final int style_0297 = 0x7f140297;

    public static final int style_0327 = 0x7f140327;

    public static final int style_0294 = 0x7f140294;

    public static final int style_039e = 0x7f14039e;

    public static final int style_039d = 0x7f14039d;

    public static final int style_029a = 0x7f14029a;

    public static final int style_0579 = 0x7f140579;

    public static final int style_029b = 0x7f14029b;
  }

  /**
   * Pairs one array of attribute identifiers with int constants giving positions in it. A constant
   * attrs_X holding n means attrs[n] is attribute X, so code reading values fetched for this array
   * uses these indices instead of hard-coded positions.
   */
  public static final class StyleableIds {
    // Indices into attrs
    public static final int attrs_attr_043c = 4;

    /**
     * Index 2 resolves to attrs[2] = 0x7f040265, the same number as AttrIds.attr_0265, so the
     * suffix in this name matches the attribute it points to.
     */
    public static final int attrs_attr_0265 = 2;

    /**
     * attrs[1] is 0x1010140. Its upper half, 0x0101, differs from the 0x7f prefix used everywhere
     * else, so this attribute is not one of the AttrIds constants; only its low half, 0x0140, is
     * echoed in the name.
     */
    public static final int attrs_android_0140 = 1;

    public static final int attrs_attr_0266 = 3;

    /**
     * Position 0 holds 0x101013f, the smallest element. Any new attribute with a lower value would
     * have to go before it and push this index up.
     */
    public static final int attrs_android_013f = 0;

    /**
     * The elements are in ascending order (0x0101013f, 0x01010140, 0x7f040265, 0x7f040266,
     * 0x7f04043c), and each index constant above equals its element's position. Inserting an
     * attribute in the middle therefore renumbers every later index, and each affected constant
     * must be updated to match, or lookups will read the wrong slot.
     */
    public static final int[] attrs = { 0x101013f, 0x1010140, 0x7f040265, 0x7f040266, 0x7f04043c };
  }
}
