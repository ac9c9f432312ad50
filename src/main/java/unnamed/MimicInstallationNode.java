/*
 * Acts as an installation node whose openView shows an empty card and then hands the real view
 * switch to LicensePollTask on the node's timer, while closeView forwards to whichever
 * contribution the view has selected. generateScript runs only when the "enable" setting is true.
 * It emits URScript globals and functions that trade poses, digital I/O and handshake codes with
 * an external controller through the robot's general purpose registers, and that call a utility
 * server over XML-RPC. After the script text is written, it stops any previous ControlThread and
 * starts a new one from the default tracker item's IP address and the daemon service.
 */
package unnamed;

import com.ur.urcap.api.contribution.InstallationNodeContribution;
import com.ur.urcap.api.domain.script.ScriptWriter;

import java.util.Timer;

/**
 * Holds the view, the persisted settings and the one ControlThread started by the latest
 * generateScript call.
 */
public class MimicInstallationNode implements InstallationNodeContribution {
    /**
     * Read only for the "enable" flag, which decides whether generateScript writes anything at
     * all.
     */
    private final InstallationSettings settings;
    /**
     * Package-private so LicensePollTask can reach the view's header through node.view while it
     * polls.
     */
    final MimicInstallationView view;
    /**
     * Replaced on each enabled generateScript call; the previous instance is interrupted and
     * joined first so two threads do not run at once.
     */
    public ControlThread scriptThread;
    /**
     * Created as a daemon timer, so its background thread does not keep the JVM alive; openView
     * reuses it on every call.
     */
    private final Timer timer = new Timer(true);

    /**
     * Stores both collaborators; nothing is scheduled or started until openView or generateScript
     * is called.
     */
    public MimicInstallationNode(MimicInstallationView handler, InstallationSettings settings) {
        this.settings = settings;
        this.view = handler;
    }

    /**
     * The empty card is shown first, so the user sees a placeholder while the poll task waits for
     * the header to exist.
     */
    @Override
    public void openView() {
        view.showEmptyCard();
        // The node's timer runs the poll task once after 10 ms, so openView returns without
        // waiting for the view's header.
        timer.schedule(new LicensePollTask(this), 10L);
    }

    @Override
    public void closeView() {
        // selectedContribution() can still be null if the view closes before the poll task has
        // found it.
        if (view.selectedContribution() != null) {
            view.selectedContribution().closeView();
        }
    }


    /**
     * The order of the emitted script matters: globals and helper functions come before the entry
     * functions that call them, and the top-level statements at the end run when the program
     * starts.
     */
    @Override
    public void generateScript(ScriptWriter writer) {
        System.out.println("GENERATE SCRIPT");
        // The default of false means a missing key produces an empty contribution and also skips
        // restarting the control thread below.
        if (!settings.get("enable", false)) {
            return;
        }
        writer.appendLine("textmsg(\"Generating script\")");

        // Only the utility server port is read from this config, to build the local XML-RPC
        // endpoint.
        final DaemonConfig p = new DaemonConfig();
        // Per-joint limits in radians used by mimic_kinematics_safety_check: 5 degrees for the
        // first three joints and 10 degrees for the last three.
        writer.appendLine("global mimic_max_rotations = [d2r(5), d2r(5), d2r(5), d2r(10), d2r(10), d2r(10)]");
        writer.appendLine("global mimic_trajectory_offset = p[0, 0, 0, 0, 0, 0]");
        writer.appendLine("global mimic_conveyor_rotation = [0.0, 0.0, 0.0]");
        writer.appendLine("# Configure backend servers");
        // The server is reached on the loopback address, so it runs on the robot controller
        // itself; its Mimic methods are called by the safety checks and the teach and teleoperate
        // entry points.
        writer.appendLine("mimic_utility_server = rpc_factory(\"xmlrpc\", \"http://127.0.0.1:" + p.utilityServerPort() + "/RPC2\")");
        // The two branches differ only in servo gain: 300 for a force-torque tracker when
        // de.softwareMajorVersion() is 5, and 500 otherwise; t and lookahead_time are the same in
        // both.
        if (InstallationRegistry.currentTrackerType() == TrackerDeviceKind.FORCE_TORQUE && de.softwareMajorVersion() == 5) {
            writer.appendLine("global mimic_servoj_t = 0.008");
            writer.appendLine("global mimic_servoj_lookahead_time = 0.05");
            writer.appendLine("global mimic_servoj_gain = 300");
        } else {
            writer.appendLine("global mimic_servoj_t = 0.008");
            writer.appendLine("global mimic_servoj_lookahead_time = 0.05");
            writer.appendLine("global mimic_servoj_gain = 500");
        }

        // Eighteen entries, one for each input read in mimic_update_flags: indexes 0 to 7
        // standard, 8 to 15 configurable and 16 to 17 tool digital inputs.
        writer.appendLine("mimic_flags = [False, False, False, False, False, False, False, False, False, False, False, False, False, False, False, False, False, False]");
        // Input integer register 26 carries the desired output levels and register 27 a mask of
        // which outputs to touch. integer_to_binary_list puts the least significant bit at index
        // 0, so a mask of 5 sets only standard outputs 0 and 2, and outputs whose mask bit is
        // clear keep their state.
        writer.appendLine("def mimic_set_outputs():");
        writer.appendLine("  outputs = read_input_integer_register(26)");
        writer.appendLine("  activeOutputs = read_input_integer_register(27)");
        writer.appendLine("  outputBits = integer_to_binary_list(outputs)");
        writer.appendLine("  activeBits = integer_to_binary_list(activeOutputs)");
        writer.appendLine("  i = 0");
        writer.appendLine("  while i < 8:");
        writer.appendLine("     if activeBits[i] == True:");
        writer.appendLine("         set_standard_digital_out(i, outputBits[i])");
        writer.appendLine("     end");
        writer.appendLine("     i = i + 1");
        writer.appendLine("  end");
        writer.appendLine("  i = 0");
        writer.appendLine("  while i < 8:");
        // Bits 8 to 15 map to configurable outputs 0 to 7, offset by 8 from the standard block.
        writer.appendLine("     if activeBits[i + 8] == True:");
        writer.appendLine("         set_configurable_digital_out(i, outputBits[i + 8])");
        writer.appendLine("     end");
        writer.appendLine("     i = i + 1");
        writer.appendLine("  end");
        writer.appendLine("  i = 0");
        writer.appendLine("  while i < 2:");
        // Only two tool outputs exist, so only bits 16 and 17 are used.
        writer.appendLine("     if activeBits[i + 16] == True:");
        writer.appendLine("         set_tool_digital_out(i, outputBits[i + 16])");
        writer.appendLine("     end");
        writer.appendLine("     i = i + 1");
        writer.appendLine("  end");
        writer.appendLine("end");
        writer.appendLine("def mimic_update_flags():");
        writer.appendLine("  mimic_flags[0] = get_standard_digital_in( 0 )");
        writer.appendLine("  mimic_flags[1] = get_standard_digital_in( 1 )");
        writer.appendLine("  mimic_flags[2] = get_standard_digital_in( 2 )");
        writer.appendLine("  mimic_flags[3] = get_standard_digital_in( 3 )");
        writer.appendLine("  mimic_flags[4] = get_standard_digital_in( 4 )");
        writer.appendLine("  mimic_flags[5] = get_standard_digital_in( 5 )");
        writer.appendLine("  mimic_flags[6] = get_standard_digital_in( 6 )");
        writer.appendLine("  mimic_flags[7] = get_standard_digital_in( 7 )");
        writer.appendLine("  mimic_flags[8] = get_configurable_digital_in( 0 )");
        writer.appendLine("  mimic_flags[9] = get_configurable_digital_in( 1 )");
        writer.appendLine("  mimic_flags[10] = get_configurable_digital_in( 2 )");
        writer.appendLine("  mimic_flags[11] = get_configurable_digital_in( 3 )");
        writer.appendLine("  mimic_flags[12] = get_configurable_digital_in( 4 )");
        writer.appendLine("  mimic_flags[13] = get_configurable_digital_in( 5 )");
        writer.appendLine("  mimic_flags[14] = get_configurable_digital_in( 6 )");
        writer.appendLine("  mimic_flags[15] = get_configurable_digital_in( 7 )");
        writer.appendLine("  mimic_flags[16] = get_tool_digital_in( 0 )");
        writer.appendLine("  mimic_flags[17] = get_tool_digital_in( 1 )");
        // Packs the 18 flags into one integer with index 0 as the least significant bit; for
        // example, standard input 0 and tool input 1 both high give 1 + 131072 = 131073 in output
        // integer register 24.
        writer.appendLine("  write_output_integer_register(24, binary_list_to_integer(mimic_flags))");
        writer.appendLine("end");
        
        // Started only when input boolean register 64 is true, and killed by the entry function
        // that started it once its movement loop ends; each pass publishes the path pose and
        // encoder count once per control cycle.
        writer.appendLine("thread mimic_target_tcp_pose_along_path_thread( ):");
        writer.appendLine("  while True:");
        writer.appendLine("    mimic_update_target_tcp_pose_along_path()");
        writer.appendLine("    mimic_update_encoder_tick_count()");
        writer.appendLine("    sync()");
        writer.appendLine("  end");
        writer.appendLine("end");
        
        // Publishes the active TCP offset in output float registers 32 to 37 so the external side
        // can account for the tool.
        writer.appendLine("def mimic_update_tcp_offset():");
        writer.appendLine("  local pose = get_tcp_offset()");
        writer.appendLine("  write_output_float_register(32, pose[0])");
        writer.appendLine("  write_output_float_register(33, pose[1])");
        writer.appendLine("  write_output_float_register(34, pose[2])");
        writer.appendLine("  write_output_float_register(35, pose[3])");
        writer.appendLine("  write_output_float_register(36, pose[4])");
        writer.appendLine("  write_output_float_register(37, pose[5])");
        writer.appendLine("end");
        
        // Uses output float registers 38 to 43, right after the TCP offset block, to publish the
        // global trajectory offset.
        writer.appendLine("def mimic_update_trajectory_offset():");
        writer.appendLine("  write_output_float_register(38, mimic_trajectory_offset[0])");
        writer.appendLine("  write_output_float_register(39, mimic_trajectory_offset[1])");
        writer.appendLine("  write_output_float_register(40, mimic_trajectory_offset[2])");
        writer.appendLine("  write_output_float_register(41, mimic_trajectory_offset[3])");
        writer.appendLine("  write_output_float_register(42, mimic_trajectory_offset[4])");
        writer.appendLine("  write_output_float_register(43, mimic_trajectory_offset[5])");
        writer.appendLine("end");
        
        // Output float registers 25 to 30 receive the pose; they sit just below register 31, which
        // holds the encoder count.
        writer.appendLine("def mimic_update_target_tcp_pose_along_path():");
        writer.appendLine("  local pose = get_target_tcp_pose_along_path()");
        writer.appendLine("  write_output_float_register(25, pose[0])");
        writer.appendLine("  write_output_float_register(26, pose[1])");
        writer.appendLine("  write_output_float_register(27, pose[2])");
        writer.appendLine("  write_output_float_register(28, pose[3])");
        writer.appendLine("  write_output_float_register(29, pose[4])");
        writer.appendLine("  write_output_float_register(30, pose[5])");
        writer.appendLine("end");
        
        
        writer.appendLine("def mimic_update_encoder_tick_count():");
        writer.appendLine("  local count = encoder_get_tick_count(0)");
        writer.appendLine("  write_output_float_register(31, count)");
        // Sets output boolean register 64 each time a count is written; the top-level script
        // clears it before the program starts and mimic_tune_path clears it when tuning ends.
        writer.appendLine("  write_output_boolean_register(64, True)");
        writer.appendLine("end");

        // Applies any requested digital outputs before reading the target pose, so I/O and motion
        // updates stay in step on each call; the pose comes from input float registers 24 to 29.
        writer.appendLine("def mimic_get_pose_reg():");
        writer.appendLine("  mimic_set_outputs()"); // Set outputs
        writer.appendLine("  local x = read_input_float_register(24)");
        writer.appendLine("  local y = read_input_float_register(25)");
        writer.appendLine("  local z = read_input_float_register(26)");
        writer.appendLine("  local rx = read_input_float_register(27)");
        writer.appendLine("  local ry = read_input_float_register(28)");
        writer.appendLine("  local rz = read_input_float_register(29)");
        writer.appendLine("  return p[x,y,z,rx,ry,rz]");
        writer.appendLine("end");

        // Input integer register 24 equal to 1 is the signal that keeps every streaming loop
        // running; any other value ends them.
        writer.appendLine("def mimic_is_data_ready():");
        writer.appendLine("  local ready = read_input_integer_register(24)");
        writer.appendLine("  return (ready==1)");

        writer.appendLine("end");

        // Output integer register 26 tells the external side which contribution is active; 0 means
        // none, and every entry function writes 0 again when it finishes.
        writer.appendLine("def mimic_set_contribution_id( contribution_id ):");
        writer.appendLine("  write_output_integer_register( 26, contribution_id )");
        writer.appendLine("end");
        writer.appendLine("mimic_set_contribution_id( 0 )");

        // Both flags are shared with the entry functions, which start the state thread only while
        // mimic_controller_thread_started is still False.
        writer.appendLine("mimic_controller_ready= False");
        writer.appendLine("mimic_controller_thread_started= False");
        writer.appendLine(" ");
        // First blocks, one control cycle at a time, until input integer register 25 becomes
        // nonzero. It then checks every 0.5 s, and if the register drops back to 0 it clears the
        // contribution id and halts the whole program.
        writer.appendLine("thread mimic_controller_state_thread( ):");
        writer.appendLine("  mimic_controller_thread_started= True");
        writer.appendLine("  local controllerStarted = read_input_integer_register(25)");
        writer.appendLine("  while controllerStarted == 0:");
        writer.appendLine("    controllerStarted = read_input_integer_register(25)");
        writer.appendLine("    sync()");
        writer.appendLine("  end");
        writer.appendLine("  mimic_controller_ready= True");
        writer.appendLine("  while True:");
        writer.appendLine("    controllerStarted = read_input_integer_register(25)");
        writer.appendLine("    if controllerStarted == 0:");
        writer.appendLine("      mimic_controller_ready= False");
        writer.appendLine("      textmsg(\"--- Controller was stopped ---\")");
        writer.appendLine("      mimic_set_contribution_id( 0 )");
        writer.appendLine("      halt");
        writer.appendLine("    end");
        writer.appendLine("    sleep(0.5)");
        writer.appendLine("  end");
        writer.appendLine("end");

        // Performs the start handshake on output integer register 25: it writes 1, waits until
        // mimic_is_data_ready is true, writes -2, and then waits four control cycles before
        // returning. It halts at once if the state thread has not yet seen the controller start.
        writer.appendLine("def mimic_controller_running( ):");
        writer.appendLine("  if mimic_controller_ready == 0:");
        writer.appendLine("    textmsg(\"--- Controller was never started ---\")");
        writer.appendLine("    halt");
        writer.appendLine("  end");
        writer.appendLine("  write_output_integer_register( 25, 1 )");

        writer.appendLine("  while not mimic_is_data_ready():");
        writer.appendLine("    sync()");
        writer.appendLine("  end");
        writer.appendLine("  write_output_integer_register( 25, -2 )");
        writer.appendLine("  sync()");
        writer.appendLine("  sync()");
        writer.appendLine("  sync()");
        writer.appendLine("  sync()");
        writer.appendLine("end");
        

        // point_dist compares only the positions, so a jump of more than 0.1 between consecutive
        // targets is rejected and reported through movementToLarge, while rotation is left to the
        // kinematics check.
        writer.appendLine("def mimic_speed_safety_check( pt_pose_new, pt_pose_last ):");
        writer.appendLine("  if (point_dist(pt_pose_last, pt_pose_new) > 0.1):");
        writer.appendLine("    textmsg(pt_pose_last)");
        writer.appendLine("    textmsg(pt_pose_new)");
        writer.appendLine("    local dist = pose_dist(pt_pose_last, pt_pose_new)");
        writer.appendLine("    mimic_utility_server.Mimic.movementToLarge(True)");
        writer.appendLine("    return False");
        writer.appendLine("  end");
        writer.appendLine("  return True");
        writer.appendLine("end");


        // Compares each joint's change against mimic_max_rotations and builds one HTML message
        // listing every joint over its limit. For example, a 0.2 rad change on joint 3 exceeds
        // d2r(10), about 0.1745 rad, and adds a J3 line of about 11.5 degrees.
        writer.appendLine("def mimic_kinematics_safety_check( q_new, q_last, pt_pose_new, pt_pose_last ):");
        writer.appendLine("  local qdiff = [q_new[0]-q_last[0], q_new[1]-q_last[1], q_new[2]-q_last[2], q_new[3]-q_last[3], q_new[4]-q_last[4], q_new[5]-q_last[5]]");
        writer.appendLine("  local joint = 0");
        writer.appendLine("  local msg = \"\"");
        writer.appendLine("  while joint < 6:");
        writer.appendLine("    if norm(qdiff[joint]) > mimic_max_rotations[joint]:");
        writer.appendLine("      if str_len(msg) == 0:");
        writer.appendLine("        msg = \"Too large joint rotation:\"");
        writer.appendLine("      end");
        writer.appendLine("      textmsg(\"LAST: \", pt_pose_last)");
        writer.appendLine("      textmsg(\"NEW:  \", pt_pose_new)");
        writer.appendLine("      msg = msg + \"<br>&emsp;&emsp; - J\" + to_str(joint) + \": \" + to_str(r2d(qdiff[joint])) + \" deg ( Max \" + to_str(r2d(mimic_max_rotations[joint])) + \" )\"");
        writer.appendLine("    end");
        writer.appendLine("    joint = joint + 1");
        writer.appendLine("  end");
        writer.appendLine("  if str_len(msg) > 0:");
        writer.appendLine("    mimic_utility_server.Mimic.movementToLarge(True)");
        writer.appendLine("    return False");
        writer.appendLine("  end");
        writer.appendLine("  return True");
        writer.appendLine("end");

        // Streams targets to servoj for as long as the data-ready register stays 1. Each rejected
        // target resets the reference to the robot's actual TCP pose, so the next comparison is
        // made against where the arm really is, not against the rejected point.
        writer.appendLine("def mimic_move_to_robot_position_loop():");
        writer.appendLine("  local pt_pose = mimic_get_pose_reg()");
        writer.appendLine("  local pt_pose_last = pt_pose");
        writer.appendLine("  local qlast = get_actual_joint_positions()");
        writer.appendLine("  while mimic_is_data_ready():");
        writer.appendLine("    mimic_update_flags()");
        writer.appendLine("    pt_pose = mimic_get_pose_reg()");
        writer.appendLine("    local speedIsSafe = mimic_speed_safety_check(pt_pose, pt_pose_last)");
        writer.appendLine("    if (speedIsSafe == False):");
        writer.appendLine("      pt_pose = get_actual_tcp_pose()");
        writer.appendLine("      pt_pose_last = pt_pose");
        writer.appendLine("      continue");
        writer.appendLine("    end");
        // Targets outside the safety limits are skipped with no motion, and the previous pose and
        // joints are kept as the reference.
        writer.appendLine("    safe = is_within_safety_limits(pt_pose)");
        writer.appendLine("    if safe:");
        // Passing qlast as the seed makes the inverse kinematics pick the solution nearest the
        // last commanded joints, which keeps the joint-change check meaningful.
        writer.appendLine("      q2 = get_inverse_kin(pt_pose,qlast)");
        writer.appendLine("      local kinematicsIsSafe = mimic_kinematics_safety_check(q2, qlast, pt_pose, pt_pose_last)");
        writer.appendLine("      if (kinematicsIsSafe == False):");
        writer.appendLine("        pt_pose = get_actual_tcp_pose()");
        writer.appendLine("        pt_pose_last = pt_pose");
        writer.appendLine("        q2 = get_inverse_kin(pt_pose,qlast)");
        writer.appendLine("        qlast = q2");
        writer.appendLine("        continue");
        writer.appendLine("      end");
        writer.appendLine("      qlast = q2");
        writer.appendLine("      pt_pose_last = pt_pose");
        writer.appendLine("      servoj( q2, t=mimic_servoj_t, lookahead_time=mimic_servoj_lookahead_time, gain=mimic_servoj_gain)");
        writer.appendLine("    end");
        writer.appendLine("  end");
        writer.appendLine("end");
        
        // Writes the contribution id and the offsets before the handshake, so the external side
        // has them by the time it reports data ready.
        writer.appendLine("def mimic_play_path( contribution_id ):");
        writer.appendLine("  textmsg(\"--- Starting Playback ---\")");
        writer.appendLine("  textmsg(\"ID: \", contribution_id)");
        writer.appendLine("  mimic_set_contribution_id( contribution_id )");
        writer.appendLine("  mimic_update_tcp_offset()");
        writer.appendLine("  mimic_update_trajectory_offset()");
        writer.appendLine("  if mimic_controller_thread_started == False:");
        writer.appendLine("     run mimic_controller_state_thread()");
        writer.appendLine("  end");
        writer.appendLine("  mimic_controller_running( )");
        writer.appendLine("  textmsg(\"--- Playback started successfully! ---\")");
        writer.appendLine("  local conveyorThread = -1");
        writer.appendLine("  if read_input_boolean_register(64) == True:");
        writer.appendLine("     conveyorThread = run mimic_target_tcp_pose_along_path_thread()");
        writer.appendLine("  end");
        writer.appendLine("  local pt_pose = mimic_get_pose_reg()");
        // The movel brings the arm to the first streamed pose before servoj takes over, so the
        // loop does not start with a large jump that the safety checks would reject.
        writer.appendLine("  movel( pt_pose )");
        // Writing -3 on output integer register 25 follows the -2 written by the handshake and
        // marks that the approach move is done and streaming can begin.
        writer.appendLine("  write_output_integer_register( 25, -3 )");
        writer.appendLine("  textmsg(\"LOOP START\")");
        writer.appendLine("  mimic_move_to_robot_position_loop()");
        writer.appendLine("  if conveyorThread != -1:");
        writer.appendLine("     kill conveyorThread");
        writer.appendLine("  end");
        writer.appendLine("  textmsg(\"--- Playback stopped! ---\")");
        writer.appendLine("  mimic_set_contribution_id( 0 )");
        writer.appendLine("end");

        // Teach sends the servo parameters and conveyor rotation to the utility server instead of
        // moving the arm, then only republishes the input flags each cycle while data is ready.
        writer.appendLine("def mimic_teach_path( contribution_id ):");
        writer.appendLine("  textmsg(\"--- Starting Teach ---\")");
        writer.appendLine("  mimic_set_contribution_id( contribution_id )");
        writer.appendLine("  mimic_utility_server.Mimic.servoGain(mimic_servoj_gain)");
        writer.appendLine("  mimic_utility_server.Mimic.servoLookaheadTime(mimic_servoj_lookahead_time)");
        writer.appendLine("  mimic_utility_server.Mimic.servoT(mimic_servoj_t)");
        writer.appendLine("  mimic_utility_server.Mimic.conveyorRotation(mimic_conveyor_rotation)");
        writer.appendLine("  mimic_update_tcp_offset()");
        writer.appendLine("  if mimic_controller_thread_started == False:");
        writer.appendLine("     run mimic_controller_state_thread()");
        writer.appendLine("  end");
        writer.appendLine("  mimic_update_flags()");
        writer.appendLine("  mimic_controller_running( )");
        writer.appendLine("  textmsg(\"--- Teach started successfully! ---\")");
        writer.appendLine("  local conveyorThread = -1");
        writer.appendLine("  if read_input_boolean_register(64) == True:");
        writer.appendLine("     conveyorThread = run mimic_target_tcp_pose_along_path_thread()");
        writer.appendLine("  end");
        writer.appendLine("  while mimic_is_data_ready():");
        writer.appendLine("    mimic_update_flags()");
        writer.appendLine("    sync()");
        writer.appendLine("  end");
        writer.appendLine("  if conveyorThread != -1:");
        writer.appendLine("     kill conveyorThread");
        writer.appendLine("  end");
        writer.appendLine("  textmsg(\"--- Teach stopped! ---\")");
        writer.appendLine("  mimic_set_contribution_id( 0 )");
        writer.appendLine("end");


        // Like teach, it sends the servo parameters first, but it then drives the arm with
        // mimic_move_to_robot_position_loop from the current position, with no movel approach and
        // no -3 signal.
        writer.appendLine("def mimic_teleoperate( contribution_id ):");
        writer.appendLine("  textmsg(\"--- Starting Teleoperation ---\")");
        writer.appendLine("  textmsg(\"ID: \", contribution_id)");
        writer.appendLine("  mimic_set_contribution_id( contribution_id )");
        
        writer.appendLine("  mimic_utility_server.Mimic.servoGain(mimic_servoj_gain)");
        writer.appendLine("  mimic_utility_server.Mimic.servoLookaheadTime(mimic_servoj_lookahead_time)");
        writer.appendLine("  mimic_utility_server.Mimic.servoT(mimic_servoj_t)");
        writer.appendLine("  mimic_update_tcp_offset()");
        writer.appendLine("  if mimic_controller_thread_started == False:");
        writer.appendLine("     run mimic_controller_state_thread()");
        writer.appendLine("  end");
        writer.appendLine("  mimic_update_flags()");
        writer.appendLine("  mimic_controller_running( )");
        writer.appendLine("  textmsg(\"--- Teleoperation started successfully! ---\")");
        writer.appendLine("  local conveyorThread = -1");
        writer.appendLine("  if read_input_boolean_register(64) == True:");
        writer.appendLine("     conveyorThread = run mimic_target_tcp_pose_along_path_thread()");
        writer.appendLine("  end");
        writer.appendLine("  mimic_move_to_robot_position_loop()");
        writer.appendLine("  if conveyorThread != -1:");
        writer.appendLine("     kill conveyorThread");
        writer.appendLine("  end");
        writer.appendLine("  textmsg(\"--- Teleoperation stopped! ---\")");
        writer.appendLine("  mimic_set_contribution_id( 0 )");
        writer.appendLine("end");

        // Tune follows the playback sequence without trajectory offsets or the conveyor thread,
        // and it clears output boolean register 64 when it finishes.
        writer.appendLine("def mimic_tune_path( contribution_id ):");
        writer.appendLine("  textmsg(\"--- Starting Tune! ---\")");
        writer.appendLine("  mimic_set_contribution_id( contribution_id )");
        writer.appendLine("  mimic_update_tcp_offset()");
        writer.appendLine("  if mimic_controller_thread_started == False:");
        writer.appendLine("     run mimic_controller_state_thread()");
        writer.appendLine("  end");
        writer.appendLine("  mimic_controller_running( )");
        writer.appendLine("  textmsg(\"--- Tune started successfully! ---\")");
        writer.appendLine("  local pt_pose = mimic_get_pose_reg()");
        writer.appendLine("  movel( pt_pose )");
        writer.appendLine("  write_output_integer_register( 25, -3 )");
        writer.appendLine("  mimic_move_to_robot_position_loop()");
        writer.appendLine("  textmsg(\"--- Tune stopped! ---\")");
        writer.appendLine("  mimic_set_contribution_id( 0 )");
        writer.appendLine("  write_output_boolean_register(64, False)");

        writer.appendLine("end");

        // Runs when the program starts, so register 64 reads false until
        // mimic_update_encoder_tick_count sets it.
        writer.appendLine("write_output_boolean_register(64, False)");
        writer.appendLine("textmsg(\"All scripts generated successfully!\")");
        
        writer.appendLine("textmsg(\"Setting up controlthread\")");
        // Any earlier control thread is interrupted and given up to 5 s to finish, and then
        // another second passes before the replacement connects.
        if(this.scriptThread != null && this.scriptThread.isAlive()) {
            this.scriptThread.interrupt();
            try {
                this.scriptThread.join(5000L);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
            try {
                // An interrupt during this pause is ignored, so the replacement thread is still
                // created.
                Thread.sleep(1000L);
            } catch (InterruptedException e) {
            }
        }
        // The cast assumes the tracker store's default item is a TrackerItem; its ipAddress and
        // the daemon service's daemon are the only inputs to the new thread.
        TrackerItem s = (TrackerItem) InstallationRegistry.itemStore(ItemType.TRACKER).defaultItem();
        this.scriptThread = new ControlThread(s.ipAddress, InstallationRegistry.daemonService().daemon);
        this.scriptThread.start();
        System.out.println("GENERATE SCRIPT DONE");
    }
}
