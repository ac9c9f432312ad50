package unnamed;

import com.ur.urcap.api.contribution.InstallationNodeContribution;
import com.ur.urcap.api.domain.script.ScriptWriter;

import java.util.Timer;

/**
 * Installation contribution that writes the shared URScript preamble: register helpers, safety
 * checks and the play, teach, teleoperate and tune entry points that program nodes call with their
 * contribution id.
 */
public class X implements InstallationNodeContribution {
    private final nUL settings;
    final aa handler;
    public finally_ scriptThread;
    private final Timer timer = new Timer(true);

    public X(aa handler, nUL settings) {
        this.settings = settings;
        this.handler = handler;
    }

    @Override
    public void openView() {
        handler.showEmptyCard();
        // The node's timer runs the poll task once after 10 ms, so openView returns without
        // waiting for the handler's license field.
        timer.schedule(new LicensePollTask(this), 10L);
    }

    @Override
    public void closeView() {
        // license() can still be null if the view closes before the poll task has found it.
        if (handler.license() != null) {
            handler.license().closeView();
        }
    }


    @Override
    public void generateScript(ScriptWriter writer) {
        System.out.println("GENERATE SCRIPT");
        // With the setting absent or false nothing is written, so no mimic_ function or global
        // exists in the program.
        if (!settings.get("enable", false)) {
            return;
        }
        writer.appendLine("textmsg(\"Generating script\")");

        final ScriptWriter w = writer;
        final lpT5 p = new lpT5();
        // Per-step joint limits for mimic_kinematics_safety_check: 5 degrees for the first three
        // entries, 10 for the last three.
        w.appendLine("global mimic_max_rotations = [d2r(5), d2r(5), d2r(5), d2r(10), d2r(10), d2r(10)]");
        w.appendLine("global mimic_trajectory_offset = p[0, 0, 0, 0, 0, 0]");
        w.appendLine("global mimic_conveyor_rotation = [0.0, 0.0, 0.0]");
        w.appendLine("# Configure backend servers");
        w.appendLine("mimic_utility_server = rpc_factory(\"xmlrpc\", \"http://127.0.0.1:" + p.int__2() + "/RPC2\")");
        // Both branches use an 8 ms servoj period (125 Hz) and 0.05 s lookahead; only the gain
        // differs, 300 here and 500 otherwise.
        if (coN.license() == int_.FORCE_TORQUE && de.throws__2() == 5) {
            w.appendLine("global mimic_servoj_t = 0.008");
            w.appendLine("global mimic_servoj_lookahead_time = 0.05");
            w.appendLine("global mimic_servoj_gain = 300");
        } else {
            int_ u = int_.FORCE_TORQUE;
            w.appendLine("global mimic_servoj_t = 0.008");
            w.appendLine("global mimic_servoj_lookahead_time = 0.05");
            w.appendLine("global mimic_servoj_gain = 500");
        }

        // 18 entries in the order standard 0-7, configurable 0-7, tool 0-1; mimic_set_outputs uses
        // the same bit layout.
        writer.appendLine("mimic_flags = [False, False, False, False, False, False, False, False, False, False, False, False, False, False, False, False, False, False]");
        final ScriptWriter m = writer;
        // Input int register 26 holds output states and 27 a mask of which bits to apply; unmasked
        // outputs are left as they are. Example: mask 5 with value 1 sets standard output 0 high
        // and standard output 2 low.
        writer.appendLine("def mimic_set_outputs():");
        m.appendLine("  outputs = read_input_integer_register(26)");
        m.appendLine("  activeOutputs = read_input_integer_register(27)");
        m.appendLine("  outputBits = integer_to_binary_list(outputs)");
        m.appendLine("  activeBits = integer_to_binary_list(activeOutputs)");
        m.appendLine("  i = 0");
        m.appendLine("  while i < 8:");
        m.appendLine("     if activeBits[i] == True:");
        m.appendLine("         set_standard_digital_out(i, outputBits[i])");
        m.appendLine("     end");
        m.appendLine("     i = i + 1");
        m.appendLine("  end");
        m.appendLine("  i = 0");
        m.appendLine("  while i < 8:");
        m.appendLine("     if activeBits[i + 8] == True:");
        m.appendLine("         set_configurable_digital_out(i, outputBits[i + 8])");
        m.appendLine("     end");
        m.appendLine("     i = i + 1");
        m.appendLine("  end");
        m.appendLine("  i = 0");
        m.appendLine("  while i < 2:");
        m.appendLine("     if activeBits[i + 16] == True:");
        m.appendLine("         set_tool_digital_out(i, outputBits[i + 16])");
        m.appendLine("     end");
        m.appendLine("     i = i + 1");
        m.appendLine("  end");
        m.appendLine("end");
        final ScriptWriter m2 = writer;
        // Packs the 18 inputs into output int register 24, bit n taken from mimic_flags[n].
        writer.appendLine("def mimic_update_flags():");
        m2.appendLine("  mimic_flags[0] = get_standard_digital_in( 0 )");
        m2.appendLine("  mimic_flags[1] = get_standard_digital_in( 1 )");
        m2.appendLine("  mimic_flags[2] = get_standard_digital_in( 2 )");
        m2.appendLine("  mimic_flags[3] = get_standard_digital_in( 3 )");
        m2.appendLine("  mimic_flags[4] = get_standard_digital_in( 4 )");
        m2.appendLine("  mimic_flags[5] = get_standard_digital_in( 5 )");
        m2.appendLine("  mimic_flags[6] = get_standard_digital_in( 6 )");
        m2.appendLine("  mimic_flags[7] = get_standard_digital_in( 7 )");
        m2.appendLine("  mimic_flags[8] = get_configurable_digital_in( 0 )");
        m2.appendLine("  mimic_flags[9] = get_configurable_digital_in( 1 )");
        m2.appendLine("  mimic_flags[10] = get_configurable_digital_in( 2 )");
        m2.appendLine("  mimic_flags[11] = get_configurable_digital_in( 3 )");
        m2.appendLine("  mimic_flags[12] = get_configurable_digital_in( 4 )");
        m2.appendLine("  mimic_flags[13] = get_configurable_digital_in( 5 )");
        m2.appendLine("  mimic_flags[14] = get_configurable_digital_in( 6 )");
        m2.appendLine("  mimic_flags[15] = get_configurable_digital_in( 7 )");
        m2.appendLine("  mimic_flags[16] = get_tool_digital_in( 0 )");
        m2.appendLine("  mimic_flags[17] = get_tool_digital_in( 1 )");
        m2.appendLine("  write_output_integer_register(24, binary_list_to_integer(mimic_flags))");
        m2.appendLine("end");
        
        final ScriptWriter m3 = writer;
        // Republishes the path pose and encoder count every control cycle; callers start it only
        // when input boolean register 64 is true and kill it after their loop.
        writer.appendLine("thread mimic_target_tcp_pose_along_path_thread( ):");
        m3.appendLine("  while True:");
        m3.appendLine("    mimic_update_target_tcp_pose_along_path()");
        m3.appendLine("    mimic_update_encoder_tick_count()");
        m3.appendLine("    sync()");
        m3.appendLine("  end");
        m3.appendLine("end");
        
        final ScriptWriter m6 = writer;
        // Publishes the TCP offset on output float registers 32-37.
        writer.appendLine("def mimic_update_tcp_offset():");
        m6.appendLine("  local pose = get_tcp_offset()");
        m6.appendLine("  write_output_float_register(32, pose[0])");
        m6.appendLine("  write_output_float_register(33, pose[1])");
        m6.appendLine("  write_output_float_register(34, pose[2])");
        m6.appendLine("  write_output_float_register(35, pose[3])");
        m6.appendLine("  write_output_float_register(36, pose[4])");
        m6.appendLine("  write_output_float_register(37, pose[5])");
        m6.appendLine("end");
        
        final ScriptWriter m7 = writer;
        // Publishes mimic_trajectory_offset, all zeros as set above, on output float registers
        // 38-43.
        writer.appendLine("def mimic_update_trajectory_offset():");
        m7.appendLine("  write_output_float_register(38, mimic_trajectory_offset[0])");
        m7.appendLine("  write_output_float_register(39, mimic_trajectory_offset[1])");
        m7.appendLine("  write_output_float_register(40, mimic_trajectory_offset[2])");
        m7.appendLine("  write_output_float_register(41, mimic_trajectory_offset[3])");
        m7.appendLine("  write_output_float_register(42, mimic_trajectory_offset[4])");
        m7.appendLine("  write_output_float_register(43, mimic_trajectory_offset[5])");
        m7.appendLine("end");
        
        final ScriptWriter m9 = writer;
        // Publishes the conveyor-tracked target pose on output float registers 25-30.
        writer.appendLine("def mimic_update_target_tcp_pose_along_path():");
        m9.appendLine("  local pose = get_target_tcp_pose_along_path()");
        m9.appendLine("  write_output_float_register(25, pose[0])");
        m9.appendLine("  write_output_float_register(26, pose[1])");
        m9.appendLine("  write_output_float_register(27, pose[2])");
        m9.appendLine("  write_output_float_register(28, pose[3])");
        m9.appendLine("  write_output_float_register(29, pose[4])");
        m9.appendLine("  write_output_float_register(30, pose[5])");
        m9.appendLine("end");
        
        
        final ScriptWriter m8 = writer;
        // Encoder 0 count goes to output float register 31; output boolean register 64 is set True
        // on every call.
        writer.appendLine("def mimic_update_encoder_tick_count():");
        m8.appendLine("  local count = encoder_get_tick_count(0)");
        m8.appendLine("  write_output_float_register(31, count)");
        m8.appendLine("  write_output_boolean_register(64, True)");
        m8.appendLine("end");

        final ScriptWriter m4 = writer;
        // Applies the requested outputs first, then reads the target pose from input float
        // registers 24-29 as x, y, z, rx, ry, rz.
        writer.appendLine("def mimic_get_pose_reg():");
        m4.appendLine("  mimic_set_outputs()"); // Set outputs
        m4.appendLine("  local x = read_input_float_register(24)");
        m4.appendLine("  local y = read_input_float_register(25)");
        m4.appendLine("  local z = read_input_float_register(26)");
        m4.appendLine("  local rx = read_input_float_register(27)");
        m4.appendLine("  local ry = read_input_float_register(28)");
        m4.appendLine("  local rz = read_input_float_register(29)");
        m4.appendLine("  return p[x,y,z,rx,ry,rz]");
        m4.appendLine("end");

        final ScriptWriter m10 = writer;
        // Data counts as ready only while input int register 24 is exactly 1; any other value ends
        // the wait and motion loops.
        writer.appendLine("def mimic_is_data_ready():");
        m10.appendLine("  local ready = read_input_integer_register(24)");
        m10.appendLine("  return (ready==1)");

        m10.appendLine("end");

        final ScriptWriter m11 = writer;
        writer.appendLine("def mimic_set_contribution_id( contribution_id ):");
        m11.appendLine("  write_output_integer_register( 26, contribution_id )");
        m11.appendLine("end");
        // Runs at program start so the published id is 0 before any entry point is called.
        m11.appendLine("mimic_set_contribution_id( 0 )");

        final ScriptWriter m5 = writer;
        writer.appendLine("mimic_controller_ready= False");
        // Keeps the state thread to one instance across repeated play, teach, teleoperate and tune
        // calls.
        m5.appendLine("mimic_controller_thread_started= False");
        m5.appendLine(" ");
        // Waits until input int register 25 is non-zero, then checks it every 0.5 s; a return to
        // zero clears the contribution id and halts the whole program.
        m5.appendLine("thread mimic_controller_state_thread( ):");
        m5.appendLine("  mimic_controller_thread_started= True");
        m5.appendLine("  local controllerStarted = read_input_integer_register(25)");
        m5.appendLine("  while controllerStarted == 0:");
        m5.appendLine("    controllerStarted = read_input_integer_register(25)");
        m5.appendLine("    sync()");
        m5.appendLine("  end");
        m5.appendLine("  mimic_controller_ready= True");
        m5.appendLine("  while True:");
        m5.appendLine("    controllerStarted = read_input_integer_register(25)");
        m5.appendLine("    if controllerStarted == 0:");
        m5.appendLine("      mimic_controller_ready= False");
        m5.appendLine("      textmsg(\"--- Controller was stopped ---\")");
        m5.appendLine("      mimic_set_contribution_id( 0 )");
        m5.appendLine("      halt");
        m5.appendLine("    end");
        m5.appendLine("    sleep(0.5)");
        m5.appendLine("  end");
        m5.appendLine("end");

        final ScriptWriter m12 = writer;
        // Handshake on output int register 25: write 1, wait for data ready, then write -2 and
        // hold four control cycles before returning.
        writer.appendLine("def mimic_controller_running( ):");
        m12.appendLine("  if mimic_controller_ready == 0:");
        m12.appendLine("    textmsg(\"--- Controller was never started ---\")");
        m12.appendLine("    halt");
        m12.appendLine("  end");
        m12.appendLine("  write_output_integer_register( 25, 1 )");

        m12.appendLine("  while not mimic_is_data_ready():");
        m12.appendLine("    sync()");
        m12.appendLine("  end");
        m12.appendLine("  write_output_integer_register( 25, -2 )");
        m12.appendLine("  sync()");
        m12.appendLine("  sync()");
        m12.appendLine("  sync()");
        m12.appendLine("  sync()");
        m12.appendLine("end");
        

        final ScriptWriter m13 = writer;
        // Fails when the position jump exceeds 0.1 m; point_dist ignores orientation.
        writer.appendLine("def mimic_speed_safety_check( pt_pose_new, pt_pose_last ):");
        m13.appendLine("  if (point_dist(pt_pose_last, pt_pose_new) > 0.1):");
        m13.appendLine("    textmsg(pt_pose_last)");
        m13.appendLine("    textmsg(pt_pose_new)");
        m13.appendLine("    local dist = pose_dist(pt_pose_last, pt_pose_new)");
        m13.appendLine("    mimic_utility_server.Mimic.movementToLarge(True)");
        m13.appendLine("    return False");
        m13.appendLine("  end");
        m13.appendLine("  return True");
        m13.appendLine("end");


        final ScriptWriter m15 = writer;
        // Any over-limit joint change in mimic_max_rotations makes the check fail and is reported
        // once over XML-RPC.
        writer.appendLine("def mimic_kinematics_safety_check( q_new, q_last, pt_pose_new, pt_pose_last ):");
        m15.appendLine("  local qdiff = [q_new[0]-q_last[0], q_new[1]-q_last[1], q_new[2]-q_last[2], q_new[3]-q_last[3], q_new[4]-q_last[4], q_new[5]-q_last[5]]");
        m15.appendLine("  local joint = 0");
        m15.appendLine("  local msg = \"\"");
        m15.appendLine("  while joint < 6:");
        m15.appendLine("    if norm(qdiff[joint]) > mimic_max_rotations[joint]:");
        m15.appendLine("      if str_len(msg) == 0:");
        m15.appendLine("        msg = \"Too large joint rotation:\"");
        m15.appendLine("      end");
        m15.appendLine("      textmsg(\"LAST: \", pt_pose_last)");
        m15.appendLine("      textmsg(\"NEW:  \", pt_pose_new)");
        m15.appendLine("      msg = msg + \"<br>&emsp;&emsp; - J\" + to_str(joint) + \": \" + to_str(r2d(qdiff[joint])) + \" deg ( Max \" + to_str(r2d(mimic_max_rotations[joint])) + \" )\"");
        m15.appendLine("    end");
        m15.appendLine("    joint = joint + 1");
        m15.appendLine("  end");
        m15.appendLine("  if str_len(msg) > 0:");
        m15.appendLine("    mimic_utility_server.Mimic.movementToLarge(True)");
        m15.appendLine("    return False");
        m15.appendLine("  end");
        m15.appendLine("  return True");
        m15.appendLine("end");

        final ScriptWriter m14 = writer;
        // Servos to each new pose while data is ready. A rejected step resets the last pose to the
        // actual TCP pose, so the next check measures from where the robot is, not from the
        // rejected target.
        writer.appendLine("def mimic_move_to_robot_position_loop():");
        m14.appendLine("  local pt_pose = mimic_get_pose_reg()");
        m14.appendLine("  local pt_pose_last = pt_pose");
        m14.appendLine("  local qlast = get_actual_joint_positions()");
        m14.appendLine("  while mimic_is_data_ready():");
        m14.appendLine("    mimic_update_flags()");
        m14.appendLine("    pt_pose = mimic_get_pose_reg()");
        m14.appendLine("    local speedIsSafe = mimic_speed_safety_check(pt_pose, pt_pose_last)");
        m14.appendLine("    if (speedIsSafe == False):");
        m14.appendLine("      pt_pose = get_actual_tcp_pose()");
        m14.appendLine("      pt_pose_last = pt_pose");
        m14.appendLine("      continue");
        m14.appendLine("    end");
        // A pose outside the safety limits is skipped without updating the last pose or joints.
        m14.appendLine("    safe = is_within_safety_limits(pt_pose)");
        m14.appendLine("    if safe:");
        // Passing qlast as the near solution keeps inverse kinematics on the branch closest to the
        // previous joints.
        m14.appendLine("      q2 = get_inverse_kin(pt_pose,qlast)");
        m14.appendLine("      local kinematicsIsSafe = mimic_kinematics_safety_check(q2, qlast, pt_pose, pt_pose_last)");
        m14.appendLine("      if (kinematicsIsSafe == False):");
        m14.appendLine("        pt_pose = get_actual_tcp_pose()");
        m14.appendLine("        pt_pose_last = pt_pose");
        m14.appendLine("        q2 = get_inverse_kin(pt_pose,qlast)");
        m14.appendLine("        qlast = q2");
        m14.appendLine("        continue");
        m14.appendLine("      end");
        m14.appendLine("      qlast = q2");
        m14.appendLine("      pt_pose_last = pt_pose");
        m14.appendLine("      servoj( q2, t=mimic_servoj_t, lookahead_time=mimic_servoj_lookahead_time, gain=mimic_servoj_gain)");
        m14.appendLine("    end");
        m14.appendLine("  end");
        m14.appendLine("end");
        
        final ScriptWriter m16 = writer;
        writer.appendLine("def mimic_play_path( contribution_id ):");
        m16.appendLine("  textmsg(\"--- Starting Playback ---\")");
        m16.appendLine("  textmsg(\"ID: \", contribution_id)");
        m16.appendLine("  mimic_set_contribution_id( contribution_id )");
        m16.appendLine("  mimic_update_tcp_offset()");
        m16.appendLine("  mimic_update_trajectory_offset()");
        m16.appendLine("  if mimic_controller_thread_started == False:");
        m16.appendLine("     run mimic_controller_state_thread()");
        m16.appendLine("  end");
        m16.appendLine("  mimic_controller_running( )");
        m16.appendLine("  textmsg(\"--- Playback started successfully! ---\")");
        // -1 marks that no conveyor thread was started, so only a started thread is killed.
        m16.appendLine("  local conveyorThread = -1");
        m16.appendLine("  if read_input_boolean_register(64) == True:");
        m16.appendLine("     conveyorThread = run mimic_target_tcp_pose_along_path_thread()");
        m16.appendLine("  end");
        m16.appendLine("  local pt_pose = mimic_get_pose_reg()");
        // Moves linearly to the first pose before servoing, then writes -3 on output int register
        // 25 to report arrival.
        m16.appendLine("  movel( pt_pose )");
        m16.appendLine("  write_output_integer_register( 25, -3 )");
        m16.appendLine("  textmsg(\"LOOP START\")");
        m16.appendLine("  mimic_move_to_robot_position_loop()");
        m16.appendLine("  if conveyorThread != -1:");
        m16.appendLine("     kill conveyorThread");
        m16.appendLine("  end");
        m16.appendLine("  textmsg(\"--- Playback stopped! ---\")");
        m16.appendLine("  mimic_set_contribution_id( 0 )");
        m16.appendLine("end");

        final ScriptWriter m17 = writer;
        // Teach never moves the robot: it sends servo settings and conveyor rotation to the
        // server, then only publishes input flags until data stops being ready.
        writer.appendLine("def mimic_teach_path( contribution_id ):");
        m17.appendLine("  textmsg(\"--- Starting Teach ---\")");
        m17.appendLine("  mimic_set_contribution_id( contribution_id )");
        m17.appendLine("  mimic_utility_server.Mimic.servoGain(mimic_servoj_gain)");
        m17.appendLine("  mimic_utility_server.Mimic.servoLookaheadTime(mimic_servoj_lookahead_time)");
        m17.appendLine("  mimic_utility_server.Mimic.servoT(mimic_servoj_t)");
        m17.appendLine("  mimic_utility_server.Mimic.conveyorRotation(mimic_conveyor_rotation)");
        m17.appendLine("  mimic_update_tcp_offset()");
        m17.appendLine("  if mimic_controller_thread_started == False:");
        m17.appendLine("     run mimic_controller_state_thread()");
        m17.appendLine("  end");
        m17.appendLine("  mimic_update_flags()");
        m17.appendLine("  mimic_controller_running( )");
        m17.appendLine("  textmsg(\"--- Teach started successfully! ---\")");
        m17.appendLine("  local conveyorThread = -1");
        m17.appendLine("  if read_input_boolean_register(64) == True:");
        m17.appendLine("     conveyorThread = run mimic_target_tcp_pose_along_path_thread()");
        m17.appendLine("  end");
        m17.appendLine("  while mimic_is_data_ready():");
        m17.appendLine("    mimic_update_flags()");
        m17.appendLine("    sync()");
        m17.appendLine("  end");
        m17.appendLine("  if conveyorThread != -1:");
        m17.appendLine("     kill conveyorThread");
        m17.appendLine("  end");
        m17.appendLine("  textmsg(\"--- Teach stopped! ---\")");
        m17.appendLine("  mimic_set_contribution_id( 0 )");
        m17.appendLine("end");


        final ScriptWriter m18 = writer;
        writer.appendLine("def mimic_teleoperate( contribution_id ):");
        m18.appendLine("  textmsg(\"--- Starting Teleoperation ---\")");
        m18.appendLine("  textmsg(\"ID: \", contribution_id)");
        m18.appendLine("  mimic_set_contribution_id( contribution_id )");
        
        m18.appendLine("  mimic_utility_server.Mimic.servoGain(mimic_servoj_gain)");
        m18.appendLine("  mimic_utility_server.Mimic.servoLookaheadTime(mimic_servoj_lookahead_time)");
        m18.appendLine("  mimic_utility_server.Mimic.servoT(mimic_servoj_t)");
        m18.appendLine("  mimic_update_tcp_offset()");
        m18.appendLine("  if mimic_controller_thread_started == False:");
        m18.appendLine("     run mimic_controller_state_thread()");
        m18.appendLine("  end");
        m18.appendLine("  mimic_update_flags()");
        m18.appendLine("  mimic_controller_running( )");
        m18.appendLine("  textmsg(\"--- Teleoperation started successfully! ---\")");
        m18.appendLine("  local conveyorThread = -1");
        m18.appendLine("  if read_input_boolean_register(64) == True:");
        m18.appendLine("     conveyorThread = run mimic_target_tcp_pose_along_path_thread()");
        m18.appendLine("  end");
        m18.appendLine("  mimic_move_to_robot_position_loop()");
        m18.appendLine("  if conveyorThread != -1:");
        m18.appendLine("     kill conveyorThread");
        m18.appendLine("  end");
        m18.appendLine("  textmsg(\"--- Teleoperation stopped! ---\")");
        m18.appendLine("  mimic_set_contribution_id( 0 )");
        m18.appendLine("end");

        final ScriptWriter m19 = writer;
        // Like playback but without the conveyor thread, and clears output boolean register 64 on
        // exit.
        writer.appendLine("def mimic_tune_path( contribution_id ):");
        m19.appendLine("  textmsg(\"--- Starting Tune! ---\")");
        m19.appendLine("  mimic_set_contribution_id( contribution_id )");
        m19.appendLine("  mimic_update_tcp_offset()");
        m19.appendLine("  if mimic_controller_thread_started == False:");
        m19.appendLine("     run mimic_controller_state_thread()");
        m19.appendLine("  end");
        m19.appendLine("  mimic_controller_running( )");
        m19.appendLine("  textmsg(\"--- Tune started successfully! ---\")");
        m19.appendLine("  local pt_pose = mimic_get_pose_reg()");
        m19.appendLine("  movel( pt_pose )");
        m19.appendLine("  write_output_integer_register( 25, -3 )");
        m19.appendLine("  mimic_move_to_robot_position_loop()");
        m19.appendLine("  textmsg(\"--- Tune stopped! ---\")");
        m19.appendLine("  mimic_set_contribution_id( 0 )");
        m19.appendLine("  write_output_boolean_register(64, False)");

        m19.appendLine("end");

        // Cleared at program start; mimic_update_encoder_tick_count sets it again.
        writer.appendLine("write_output_boolean_register(64, False)");
        writer.appendLine("textmsg(\"All scripts generated successfully!\")");
        
        writer.appendLine("textmsg(\"Setting up controlthread\")");
        // Only one script thread runs: a live one is interrupted, given up to 5 s to end, then 1 s
        // more before its replacement starts. An interrupt during join is rethrown unchecked; one
        // during the pause is ignored.
        if(this.scriptThread != null && this.scriptThread.isAlive()) {
            this.scriptThread.interrupt();
            try {
                this.scriptThread.join(5000L);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
            try {
                Thread.sleep(1000L);
            } catch (InterruptedException e) {
            }
        }
        cOM1 s = (cOM1) coN.license(Com1.TRACKER).license();
        this.scriptThread = new finally_(s.if__4, coN.license_2().license_3);
        this.scriptThread.start();
        System.out.println("GENERATE SCRIPT DONE");
    }
}
