/*
 * Exposes kotlinx-datetime's TimeZone as a kotlinx.serialization KSerializer described as a
 * primitive string. Both directions forward to the library's own TimeZone serializer, so the zone
 * text and its parsing are decided there.
 */
package app.datetime;


import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptor;

public final class TimeZoneSerializer implements KSerializer {
   public static final TimeZoneSerializer INSTANCE = new TimeZoneSerializer();
   public static final SerialDescriptor descriptor = SerialDescriptorsKt.PrimitiveSerialDescriptor("kotlinx.datetime.TimeZone", PrimitiveKind.STRING.INSTANCE);

   @Override
   public SerialDescriptor getDescriptor() {
      return descriptor;
   }

   /**
    * Reads the ISO-8601 string form through the library's own serializer.
    */
   @Override
   public Object deserialize(kotlinx.serialization.encoding.Decoder decoder) {
      // Must stay fully qualified: the simple name TimeZoneSerializer means this class, and
      // calling its own INSTANCE would recurse without end.
      return kotlinx.datetime.serializers.TimeZoneSerializer.INSTANCE.deserialize(decoder);
   }

   @Override
   public void serialize(kotlinx.serialization.encoding.Encoder encoder, Object value) {
      kotlinx.datetime.serializers.TimeZoneSerializer.INSTANCE.serialize(encoder, (kotlinx.datetime.TimeZone) value);
   }
}
