// Stand-in for the app server's session: there is no app server here, so it holds nothing.
package AppServer.basic;

public class Session {
}
