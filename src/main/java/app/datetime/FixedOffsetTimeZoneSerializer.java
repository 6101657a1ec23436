package app.datetime;


import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptor;

public final class FixedOffsetTimeZoneSerializer implements KSerializer {
   public static final FixedOffsetTimeZoneSerializer INSTANCE = new FixedOffsetTimeZoneSerializer();
   /**
    * Static final, so it is built once at class load and getDescriptor always returns this same
    * object.
    */
   public static final SerialDescriptor descriptor = SerialDescriptorsKt.PrimitiveSerialDescriptor("kotlinx.datetime.FixedOffsetTimeZone", PrimitiveKind.STRING.INSTANCE);

   @Override
   public SerialDescriptor getDescriptor() {
      return descriptor;
   }
}
