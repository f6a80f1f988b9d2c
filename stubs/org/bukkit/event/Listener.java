// Stand-in for the server API, not the real one.
package org.bukkit.event;

public interface Listener {
}
