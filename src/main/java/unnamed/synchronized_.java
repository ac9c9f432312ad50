package unnamed;

final class synchronized_ implements fF {
   private abstract_ source;

   synchronized_(abstract_ source) {
      this.source = source;
   }

   /**
    * Returns true for every result except PrN.MOVE.
    */
   public final boolean void__2() {
      this.source.license.void__2();
      PrN result = this.source.license_2.license(this.source.license.License_3(), this.source.License.License());
      return result != PrN.MOVE;
   }

   /**
    * The byte argument is ignored and only gives this constructor a distinct signature.
    */
   synchronized_(abstract_ source, byte unused) {
      this(source);
   }
}
