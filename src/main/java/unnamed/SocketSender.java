/*
 * Sends one newline-terminated UTF-8 line to a TCP port on the local host. send first probes the
 * port with a throwaway connection and then opens a second connection for the write.
 */
package unnamed;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;

public final class SocketSender {
   private Socket socket = new Socket();
   private static int port = 29999;
   
   /**
    * The port is static, so creating any instance switches every instance to 30001.
    */
   public SocketSender() { port = 30001; }

   public final void send(String msg) {
      msg = msg + "\n";
      // When nobody accepts the connection, the probe returns false and the message is dropped
      // without any output from send itself.
      if (this.isListening()) {
         try {
            // closed on success and on a failed write
            try (Socket s = this.socket = new Socket(InetAddress.getByName("127.0.0.1"), port)) {
               s.getOutputStream().write(msg.getBytes("UTF-8"));
            }
            return;
         } catch (IOException e) {
            e.printStackTrace();
         }

      }
   }

   private boolean isListening() {
      try {
         this.socket = new Socket(InetAddress.getByName("127.0.0.1"), port);
         if (this.socket.isConnected()) {
            this.socket.close();
            return true;
         } else {
            this.socket.close();
            return false;
         }

      } catch (IOException e) {
         e.printStackTrace();
         return false;
      }
   }
}
