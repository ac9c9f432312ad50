/*
 * An undoable change that writes one value under one key of a DataModel when executeChanges runs.
 * The value's type is found by trying casts in turn: String, Integer, Long, then Boolean. An
 * exception at any step moves on to the next cast.
 */
package unnamed;

import com.ur.urcap.api.domain.data.DataModel;
import com.ur.urcap.api.domain.undoredo.UndoableChanges;

final class UndoableDataChange implements UndoableChanges {
   /**
    * The flag comes from aN's assertion status, not this class's, so the null-model check below is
    * active only when assertions are enabled for aN.
    */
   private static boolean assertionsDisabled = !aN.class.desiredAssertionStatus();
   private DataModel model;
   private Object value;
   private String key;

   UndoableDataChange(DataModel model, Object value, String key) {
      this.model = model;
      this.value = value;
      this.key = key;
   }

   public final void executeChanges() {
      if (!assertionsDisabled && null == this.model) {
         throw new AssertionError();
      } else {
         // Try the supported value types one after another
         try {
            // A value of any other type, such as a Double, ends with every cast failing and the
            // model left unchanged.
            this.model.set(this.key, (String)this.value);
         } catch (Exception notString) {
            try {
               this.model.set(this.key, (Integer)this.value);
            } catch (Exception notInteger) {
               try {
                  this.model.set(this.key, (Long)this.value);
               } catch (Exception notLong) {
                  try {
                     this.model.set(this.key, (Boolean)this.value);
                  } catch (Exception notBoolean) {
                  }

               }
            }
         }

      }
   }
}
