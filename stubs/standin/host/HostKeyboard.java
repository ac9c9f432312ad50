// Stand-in for the pendant (host): its keyboards and keypads, and their input validators. An input
// keeps the callback that show(...) gives it, so a test or the host example enters the user's
// value with enter(...).
package standin.host;

import com.ur.urcap.api.domain.userinteraction.inputvalidation.InputValidationFactory;
import com.ur.urcap.api.domain.userinteraction.inputvalidation.InputValidator;
import com.ur.urcap.api.domain.userinteraction.keyboard.KeyboardInputCallback;
import com.ur.urcap.api.domain.userinteraction.keyboard.KeyboardInputFactory;
import com.ur.urcap.api.domain.userinteraction.keyboard.KeyboardNumberInput;
import com.ur.urcap.api.domain.userinteraction.keyboard.KeyboardTextInput;

import javax.swing.JComponent;

public class HostKeyboard implements KeyboardInputFactory, InputValidationFactory {
	/** The input shown last, the one the user types into. */
	public Input<?> shown;
	/** Told of each input shown, e.g. to ask the user for a value (the host example). */
	public java.util.function.Consumer<Input<?>> onShow;

	public class Input<T> implements KeyboardNumberInput<T> {
		public T initialValue;
		public JComponent component;
		private InputValidator<T> validator;
		private KeyboardInputCallback<T> callback;

		public void setInitialValue(T value) { initialValue = value; }

		public void setErrorValidator(InputValidator<T> validator) { this.validator = validator; }

		public void show(JComponent component, KeyboardInputCallback<T> callback) {
			this.component = component;
			this.callback = callback;
			shown = this;
			if (onShow != null)
				onShow.accept(this);
		}

		/** The user enters value: a value the validator refuses gives its message, else onOk gets it. */
		public String enter(T value) {
			if (validator != null && !validator.isValid(value))
				return validator.getMessage(value);
			callback.onOk(value);
			return null;
		}

		public void cancel() { callback.onCancel(); }
	}

	public class Text extends Input<String> implements KeyboardTextInput { }

	/** Enters value into the input shown last (a String, Integer or Double, as its kind takes). */
	@SuppressWarnings("unchecked")
	public String enter(Object value) {
		return ((Input<Object>) shown).enter(value);
	}

	public KeyboardTextInput createStringKeyboardInput() { return new Text(); }

	/** The address keyboard takes four numbers 0..255 joined by dots. */
	public KeyboardTextInput createIPAddressKeyboardInput() {
		Text input = new Text();
		input.setErrorValidator(new Validator<String>("Enter an IP address") {
			public boolean isValid(String value) {
				return value != null && value.matches("((25[0-5]|2[0-4]\\d|1?\\d?\\d)(\\.(?!$)|$)){4}");
			}
		});
		return input;
	}

	public KeyboardNumberInput<Integer> createIntegerKeypadInput() { return new Input<Integer>(); }

	public KeyboardNumberInput<Double> createDoubleKeypadInput() { return new Input<Double>(); }

	public InputValidator<String> createStringLengthValidator(final int minLength, final int maxLength) {
		return new Validator<String>("Enter " + minLength + " to " + maxLength + " characters") {
			public boolean isValid(String value) {
				return value != null && value.length() >= minLength && value.length() <= maxLength;
			}
		};
	}

	private abstract static class Validator<T> implements InputValidator<T> {
		private final String message;

		Validator(String message) { this.message = message; }

		public String getMessage(T value) { return message; }
	}
}
