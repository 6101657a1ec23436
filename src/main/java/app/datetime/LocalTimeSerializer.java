package app.datetime;


import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptor;

public final class LocalTimeSerializer implements KSerializer {
   public static final LocalTimeSerializer INSTANCE = new LocalTimeSerializer();
   /**
    * Static final, so it is built once at class load and getDescriptor always returns this same
    * object.
    */
   public static final SerialDescriptor descriptor = SerialDescriptorsKt.PrimitiveSerialDescriptor("kotlinx.datetime.LocalTime", PrimitiveKind.STRING.INSTANCE);

   @Override
   public SerialDescriptor getDescriptor() {
      return descriptor;
   }
}
