package unnamed;

import java.io.DataInputStream;

/**
 * Reader of one field of a robot state package: reads it from a data package into the record, or
 * copies it from one record to another.
 */
public interface RobotStateFieldReader {

	void read(RobotState daemon, DataInputStream in);

	void copy(RobotState src, RobotState dst);
}
