package unnamed;

import java.util.Collections;
import java.util.List;

/**
 * Time interval carrying a value and kind. insert lets a newer range overwrite the overlapping
 * parts of differing ranges.
 */
public final class TimeRange { 
	
	private static final RangeStartComparator COMPARATOR = new RangeStartComparator();
	
	public long start;
	public long end;
	/**
	 * Fixed at construction. insert moves start and end but never the midpoint, so 0..100 trimmed
	 * to 60..100 keeps 50.
	 */
	public final long midpoint;
	
	final Object value;
	
	private final CorrectionType kind;
	
	// The midpoint is given explicitly.
	public TimeRange(long start, long midpoint, long end, Object value, CorrectionType kind) {
		this.value = value;
		this.start = start;
		this.end = end;
		this.midpoint = midpoint;
		this.kind = kind;
	}
	
	public TimeRange(long start, long end, Object value, CorrectionType kind) {
		this.value = value;
		this.start = start;
		this.end = end;
		// Integer division rounds toward start. For example, 10..21 gives 15.
		this.midpoint = start + (end - start)/2;
		this.kind = kind;
	}
	
	/**
	 * The list must hold only TimeRange objects, and tValue must be non-null once an overlap is
	 * met. The list is sorted by COMPARATOR on every return.
	 */
	public static void insert(List sequence, TimeRange range) {
		long tStart = range.start;
		long tEnd = range.end;
		Object tValue = range.value;
		
		for(int i = 0; ; i++) {
			if(i >= sequence.size()) { // no conflicting range left -> append the new one
				sequence.add(range);
				break;
			}
			long start = ((TimeRange)sequence.get(i)).start;
			long end = ((TimeRange)sequence.get(i)).end;
			Object value = ((TimeRange)sequence.get(i)).value;

			if(tStart <= start && end <= tEnd) { // old range is subsumed by the new one
				sequence.remove(i); // delete the old range
				// Step back so the element shifted into slot i after removal is checked.
				i--;
			} else if(start <= tStart && tEnd <= end) { // new range is subsumed by the old one 
				
				// An equal value already covers the range, so nothing is added.
				if(tValue.equals(value)) break; // same value -> break
				else if(start == tStart){ // the ranges are the same at the beginning
					((TimeRange)sequence.get(i)).start = tEnd; // adjust the start of the old range
					// For example, old 0..100 and new 0..40 leave old as 40..100 plus new.
					sequence.add(range); // append new range (sequence will be sorted after that)
					break;
				} else if(end == tEnd) { // the ranges are the same at the end
					((TimeRange)sequence.get(i)).end = tStart; // adjust the end of the old range
					// For example, old 0..100 and new 60..100 leave old as 0..60 plus new.
					sequence.add(range); // append new range (sequence will be sorted after that)
					break;
				} else {
					// Split: old 0..100 A and new 30..60 B give 0..30 A, 60..100 A and 30..60 B.
					// The copy keeps midpoint 50.
					TimeRange rangeRef = (TimeRange)sequence.get(i);
					TimeRange tRange = new TimeRange(rangeRef.start, rangeRef.midpoint, rangeRef.end, rangeRef.value,rangeRef.kind); // copy of the old range that becomes its end part
					sequence.add(tRange); // append the end range
					((TimeRange)sequence.get(sequence.size()-1)).start = tEnd; // adjusting the start position of the appended one
					((TimeRange)sequence.get(i)).end = tStart; // adjusting end of the original range
					sequence.add(range); // append the new range
					break;
				}
			} else if (start <= tStart && tStart < end) { // regular overlap
				// With the same value, old 0..50 and new 40..80 merge into 0..80 and are
				// reinserted so the merge can absorb later ranges. Otherwise old is cut to 0..40
				// and the scan goes on.
				if(tValue.equals(value)) {  // old range and the new one have the same value -> expand the old range
					TimeRange tRange = (TimeRange)sequence.get(i);
					tRange.end = tEnd;
					sequence.remove(i);
					insert(sequence, tRange);
					break;
				}
				else { // old range and the new one have different values -> they should be disjunctive
					((TimeRange)sequence.get(i)).end = tStart;
				} 
			} else if (start < tEnd &&  tEnd <= end) { // other regular overlap
				// With the same value, old 50..100 and new 30..70 merge into 30..100. Otherwise
				// old becomes 70..100 and the scan goes on.
				if(tValue.equals(value)) { // old and the new one have the same value -> expand the old one
					TimeRange tRange = (TimeRange)sequence.get(i);
					tRange.start = tStart;
					sequence.remove(i);
					insert(sequence, tRange);
					break;
				} else { // old and the new one have different values -> they should be disjunctive
					((TimeRange)sequence.get(i)).start = tEnd;
				} 
			}
		}
		
		Collections.sort(sequence, COMPARATOR);
	}
}
