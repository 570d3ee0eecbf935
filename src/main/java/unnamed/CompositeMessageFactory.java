/*
 * Picks a MessageFactory for a message type by asking the held factories in array order and using
 * the first that reports support. Only indexes 0 and 1 are read, so the array must hold at least
 * two factories.
 */
package unnamed;

public final class CompositeMessageFactory implements MessageFactory {
   public final MessageFactory[] factories;

   public CompositeMessageFactory(MessageFactory... factories) {
      this.factories = factories;
   }

   /**
    * The earlier factory wins when both support a type. If neither does,
    * UnsupportedOperationException is thrown with the class name in its message.
    */
   @Override
   public final MessageAdapter createAdapter(Class type) {
      for (int i = 0; i < 2; i++) {
         MessageFactory factory = this.factories[i];
         if (factory.isSupported(type)) {
            return factory.createAdapter(type);
         }
      }

      StringBuilder message = new StringBuilder("No factory is available for message type: ");
      message.append(type.getName());
      throw new UnsupportedOperationException(message.toString());
   }

   @Override
   public final boolean isSupported(Class type) {
      for (int i = 0; i < 2; i++) {
         if (this.factories[i].isSupported(type)) {
            return true;
         }
      }

      return false;
   }
}
