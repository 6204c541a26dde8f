package com.dortario.bukkit;

import org.bukkit.event.Listener;

// Registered in onEnable; it handles no event yet
public class PlayerHit implements Listener {

}
