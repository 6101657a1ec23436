package app.datetime;


import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptor;

public final class DateTimePeriodSerializer implements KSerializer {
   public static final DateTimePeriodSerializer INSTANCE = new DateTimePeriodSerializer();
   /**
    * Static final, so it is built once at class load and getDescriptor always returns this same
    * object.
    */
   public static final SerialDescriptor descriptor = SerialDescriptorsKt.PrimitiveSerialDescriptor("kotlinx.datetime.DateTimePeriod", PrimitiveKind.STRING.INSTANCE);

   @Override
   public SerialDescriptor getDescriptor() {
      return descriptor;
   }
}
