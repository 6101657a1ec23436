package app.datetime;

public final class InstantSerializer implements eb.a_2 {
   public static final InstantSerializer INSTANCE = new InstantSerializer();
   /**
    * Static final, so it is built once at class load and getDescriptor always returns this same
    * object.
    */
   public static final gb.d_2 descriptor = gb.i_2.a("kotlinx.datetime.Instant", gb.c_2.i_2.a);

   @Override
   public gb.d_2 getDescriptor() {
      return descriptor;
   }
}
