package app.datetime;

public final class TimeZoneSerializer implements eb.a_2 {
   public static final TimeZoneSerializer INSTANCE = new TimeZoneSerializer();
   /**
    * Static final, so it is built once at class load and getDescriptor always returns this same
    * object.
    */
   public static final gb.d_2 descriptor = gb.i_2.a("kotlinx.datetime.TimeZone", gb.c_2.i_2.a);

   @Override
   public gb.d_2 getDescriptor() {
      return descriptor;
   }
}
