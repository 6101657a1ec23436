/*
 * Exposes kotlinx-datetime's LocalDate as a kotlinx.serialization KSerializer described as a
 * primitive string. Decoding and encoding both forward to the library's ISO-8601 LocalDate
 * serializer, which decides the exact text and rejects malformed input, while this class supplies
 * the descriptor and casts outgoing values.
 */
package app.datetime;


import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptor;

public final class LocalDateSerializer implements KSerializer {
   public static final LocalDateSerializer INSTANCE = new LocalDateSerializer();
   public static final SerialDescriptor descriptor = SerialDescriptorsKt.PrimitiveSerialDescriptor("kotlinx.datetime.LocalDate", PrimitiveKind.STRING.INSTANCE);

   @Override
   public SerialDescriptor getDescriptor() {
      return descriptor;
   }

   /**
    * Reads the ISO-8601 string form through the library's own serializer.
    */
   @Override
   public Object deserialize(kotlinx.serialization.encoding.Decoder decoder) {
      return kotlinx.datetime.serializers.LocalDateIso8601Serializer.INSTANCE.deserialize(decoder);
   }

   @Override
   public void serialize(kotlinx.serialization.encoding.Encoder encoder, Object value) {
      // Non-LocalDate values fail this cast with ClassCastException.
      kotlinx.datetime.serializers.LocalDateIso8601Serializer.INSTANCE.serialize(encoder, (kotlinx.datetime.LocalDate) value);
   }
}
