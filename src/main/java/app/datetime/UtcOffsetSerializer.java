package app.datetime;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptor;

public final class UtcOffsetSerializer implements KSerializer {
   public static final UtcOffsetSerializer INSTANCE = new UtcOffsetSerializer();
   /**
    * Static final, so it is built once at class load and getDescriptor always returns this same
    * object.
    */
   public static final SerialDescriptor descriptor = gb.i_2.a("kotlinx.datetime.UtcOffset", PrimitiveKind.i_2.a);

   @Override
   public SerialDescriptor getDescriptor() {
      return descriptor;
   }
}
