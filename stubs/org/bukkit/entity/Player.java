// Stand-in for the server API, not the real one.
package org.bukkit.entity;

import java.util.UUID;

public class Player {

    private final UUID uniqueId;
    private final String name;

    public Player(UUID uniqueId, String name) {
        this.uniqueId = uniqueId;
        this.name = name;
    }

    public UUID getUniqueId() {
        return uniqueId;
    }

    public String getName() {
        return name;
    }
}
