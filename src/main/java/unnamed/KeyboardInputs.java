/*
 * Shows the platform's on-screen keyboards for a Swing component: free text, integer, double and
 * IP address. Each show method gets a keyboard object from the shared factory and sets the initial
 * value and, except for the IP address, an error validator. It then attaches the keyboard to the
 * component, and the given callback receives the entry. Text and number entry use the project's
 * own validators (UniqueNameValidator, IntegerRangeValidator, DoubleRangeValidator), whose fields
 * are filled here before the validator is handed to the keyboard.
 */
package unnamed;

import com.ur.urcap.api.domain.userinteraction.inputvalidation.InputValidationFactory;
import com.ur.urcap.api.domain.userinteraction.keyboard.KeyboardInputCallback;
import com.ur.urcap.api.domain.userinteraction.keyboard.KeyboardInputFactory;
import com.ur.urcap.api.domain.userinteraction.keyboard.KeyboardNumberInput;
import com.ur.urcap.api.domain.userinteraction.keyboard.KeyboardTextInput;

import java.util.ArrayList;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JTextField;

public final class KeyboardInputs {
   /**
    * Both factories are looked up once when the class loads, so de.userInterfaceApi() must already work
    * at that point.
    */
   private static final KeyboardInputFactory keyboardInputFactory = de.userInterfaceApi().getUserInteraction().getKeyboardInputFactory();
   private static final InputValidationFactory inputValidationFactory = de.userInterfaceApi().getUserInteraction().getInputValidationFactory();

   /**
    * Same as the overload below, with an empty item list passed to the UniqueNameValidator validator.
    */
   public static void show(JComponent input, String text, KeyboardInputCallback callback) {
      show(input, text, new ArrayList(), callback);
   }

   /**
    * The items list is assigned by reference to the validator's usedNames, so later changes to the
    * caller's list are what the validator sees.
    */
   public static void show(JComponent input, String text, ArrayList items, KeyboardInputCallback callback) {
      KeyboardTextInput textInput = createTextInput(text);
      // This validator is set after createTextInput, replacing its 1 to 50 length check, so UniqueNameValidator
      // alone decides what text is accepted.
      UniqueNameValidator errorValidator;
      (errorValidator = new UniqueNameValidator()).usedNames = items;
      textInput.setErrorValidator(errorValidator);

      // The keyboard can only be attached to a button, a text field or a label
      try {
         // A failed cast throws before show runs, so the keyboard attaches to the first type that
         // matches. Any other component type gets no keyboard, and the callback is never called.
         textInput.show((JButton)input, callback);
      } catch (ClassCastException notButton) {
         try {
            textInput.show((JTextField)input, callback);
         } catch (ClassCastException notTextField) {
            try {
               textInput.show((JLabel)input, callback);
            } catch (ClassCastException notLabel) {
            }
         }
      }

   }

   public static void show(JComponent input, Integer value, Integer min, Integer max, KeyboardInputCallback callback) {
      // The integer keypad with its initial value and an inclusive range check.
      KeyboardNumberInput<Integer> integerInput = keyboardInputFactory.createIntegerKeypadInput();
      integerInput.setInitialValue(value);
      IntegerRangeValidator errorValidator = new IntegerRangeValidator();
      errorValidator.minimum = min;
      errorValidator.maximum = max;
      // An inverted range collapses to one allowed value: min 10 and max 5 become 10 to 10. A null
      // min or max throws NullPointerException here when unboxed for the comparison.
      if (errorValidator.minimum > errorValidator.maximum) {
         errorValidator.maximum = errorValidator.minimum;
      }
      integerInput.setErrorValidator(errorValidator);

      // The same button, text field, label cascade as the text keyboard.
      try {
         integerInput.show((JButton)input, callback);
      } catch (ClassCastException notButton) {
         try {
            integerInput.show((JTextField)input, callback);
         } catch (ClassCastException notTextField) {
            try {
               integerInput.show((JLabel)input, callback);
            } catch (ClassCastException notLabel) {
            }
         }
      }

   }

   public static void show(JComponent input, Double value, Double min, Double max, KeyboardInputCallback callback) {
      // The double keypad, configured the same way as the integer one.
      KeyboardNumberInput doubleInput = keyboardInputFactory.createDoubleKeypadInput();
      doubleInput.setInitialValue(value);
      DoubleRangeValidator errorValidator = new DoubleRangeValidator();
      errorValidator.minimum = min;
      errorValidator.maximum = max;
      // The same collapse as for integers: min 2.5 and max 1.0 leave only 2.5 accepted.
      if (errorValidator.minimum > errorValidator.maximum) {
         errorValidator.maximum = errorValidator.minimum;
      }
      doubleInput.setErrorValidator(errorValidator);

      try {
         doubleInput.show((JButton)input, callback);
      } catch (ClassCastException notButton) {
         try {
            doubleInput.show((JTextField)input, callback);
         } catch (ClassCastException notTextField) {
            try {
               doubleInput.show((JLabel)input, callback);
            } catch (ClassCastException notLabel) {
            }
         }
      }

   }

   public static void showIpAddress(JComponent input, String text, KeyboardInputCallback callback) {
      // Only the initial value is set here. Any checking of the entry comes from the IP address
      // keyboard the factory returns.
      KeyboardTextInput textInput = keyboardInputFactory.createIPAddressKeyboardInput();
      textInput.setInitialValue(text);

      try {
         textInput.show((JButton)input, callback);
      } catch (ClassCastException notButton) {
         try {
            textInput.show((JTextField)input, callback);
         } catch (ClassCastException notTextField) {
            try {
               textInput.show((JLabel)input, callback);
            } catch (ClassCastException notLabel) {
            }
         }
      }

   }

   /**
    * The string keyboard with a length check of 1 to 50 characters; its one caller in this class
    * replaces that check.
    */
   private static KeyboardTextInput createTextInput(String text) {
      KeyboardTextInput textInput = keyboardInputFactory.createStringKeyboardInput();
      textInput.setInitialValue(text);
      textInput.setErrorValidator(inputValidationFactory.createStringLengthValidator(1, 50));
      return textInput;
   }

}
