package com.bridarex.utilktx;


public final class R {
    private R() {
    }

/**
 * R字段
 *
 */
    public static final class color {
  /**
   * Holder of static fields only; it is never instantiated.
   */
  private color() { }

  /**
   * The fields are not final, so their values are not compile-time constants. They cannot be used
   * as switch case labels or annotation values, and each read happens at run time.
   */
  public static int black=0x7f060047;
  public static int black10=0x7f060048;
  public static int black15=0x7f060049;
  public static int black20=0x7f06004a;
  public static int black25=0x7f06004b;
  public static int black30=0x7f06004c;
  public static int black35=0x7f06004d;
  public static int black40=0x7f06004e;
  public static int black45=0x7f06004f;
  public static int black5=0x7f060050;
  public static int black50=0x7f060051;
  public static int black55=0x7f060052;
  public static int black60=0x7f060053;
  public static int black65=0x7f060054;
  public static int black70=0x7f060055;
  public static int black75=0x7f060056;
  public static int black80=0x7f060057;
  public static int black85=0x7f060058;
  public static int black90=0x7f060059;
  public static int black95=0x7f06005a;
  public static int blue=0x7f060063;
  public static int gold=0x7f0600fa;
  public static int gray=0x7f0600fb;
  public static int green=0x7f0600fc;
  public static int orange=0x7f06046f;
  public static int panda=0x7f060470;
  public static int pink=0x7f06047d;
  public static int purple=0x7f06048b;
  public static int red=0x7f060491;
  public static int transparent=0x7f0604b9;
  public static int white=0x7f0604d9;
  public static int white10=0x7f0604da;
  public static int white15=0x7f0604db;
  public static int white20=0x7f0604dc;
  public static int white25=0x7f0604dd;
  public static int white30=0x7f0604de;
  public static int white35=0x7f0604df;
  public static int white40=0x7f0604e0;
  public static int white45=0x7f0604e1;
  public static int white5=0x7f0604e2;
  public static int white50=0x7f0604e3;
  public static int white55=0x7f0604e4;
  public static int white60=0x7f0604e5;
  public static int white65=0x7f0604e6;
  public static int white70=0x7f0604e7;
  public static int white75=0x7f0604e8;
  public static int white80=0x7f0604e9;
  public static int white85=0x7f0604ea;
  public static int white90=0x7f0604eb;
  public static int white95=0x7f0604ec;
  public static int yellow=0x7f0604f3;
    }
}
