/*
 * Registers a plugin whose one command handler serves every command it handles: healing, killing,
 * storing and returning to a spawn point, game mode changes, day and night, player teleports, mob
 * spawning, two help listings and a one-item menu. onEnable calls setupConfig so the config file
 * exists on disk before any command reads it. onCommand turns away non-player senders, then walks
 * a long else-if chain, so the first matching branch runs and the rest are skipped. /setspawn and
 * /spawn share state only through the plugin config, under the Spawn.* keys.
 */
package me.DorviTia.BasicCommands;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * The plugin entry point; it holds no fields, so all lasting state lives in the plugin config.
 */
public class Main extends JavaPlugin 
{

    /**
     * The server calls this when the plugin is enabled; preparing the config here lets the Spawn
     * keys be read and written from the first command on.
     */
    @Override
    public void onEnable() 
    {
    	setupConfig();	
    }

    
    
    
    
    /**
     * getConfig loads the config into memory on first use, and saveConfig writes that in-memory
     * copy back to config.yml in the plugin's data folder, so the file exists even before
     * /setspawn has run. Later saveConfig calls in /setspawn write through the same cached object.
     */
    public void setupConfig()
    {
      this.getConfig();
      this.saveConfig();
    }
 
    
    
    
	/**
	 * Handles every command and returns true except when /tp cannot find a named player. Branches
	 * up to /tp compare label, the word the sender actually typed, so only those exact spellings
	 * match, plus h for heal. The spawn, help and open branches compare cmd.getName(), which is
	 * the registered name whichever alias was typed. A command matching no branch falls through to
	 * return true without any message.
	 */
	@SuppressWarnings("null")
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) 
	{

	// Console and command-block senders are stopped here, before the cast below, which would
	// otherwise throw ClassCastException.
	if (!(sender instanceof Player))
	{
		sender.sendMessage(ChatColor.RED + "Only players can use this command!");
		// Returning true keeps the server from also printing the command's usage text.
		return true;
	}
	Player player = (Player) sender;
			
	// One permission node covers both forms: healing yourself and healing another player.
	if(label.equalsIgnoreCase("heal") || label.equalsIgnoreCase("h"))
	{
	if(player.hasPermission("BasicCommands.heal"))
	{
		
				 // With no argument the sender is healed: health and food both set to 20, and
				 // burning ended by zeroing the fire ticks. With two or more arguments neither
				 // branch runs and nothing is sent.
				 if (args.length == 0)
				 {
				
					player.setHealth(20);
					player.setFireTicks(0);
				    player.setFoodLevel(20);
				    player.sendMessage(ChatColor.GREEN + "Healed!");
					
				 }
				else if (args.length == 1)
			    {
			        // getPlayer returns null when no online player matches the name, so the result
			        // is checked before use and then fetched again on the next line.
			        if (player.getServer().getPlayer(args[0]) != null)
			        {
			            Player targetPlayer = player.getServer().getPlayer(args[0]);

			            targetPlayer.setHealth(20);
			            targetPlayer.setFireTicks(0);
			            targetPlayer.setFoodLevel(20);
			            player.sendMessage(ChatColor.GREEN + targetPlayer.getName() + " Healed!"); 
			            // Both sides are told: the healer sees the target's name and the target
			            // sees the healer's.
			            targetPlayer.sendMessage(ChatColor.GREEN + "You have been healed by " + player.getName() + "!");
			            
			        } else
			        {
			            player.sendMessage(ChatColor.RED + "Player Is Not Online!");
			        }
			    }

	}
	else
	{
		player.sendMessage(ChatColor.DARK_RED + "You do not have permission for this command");
		
	}	    

	
	
	
}
	else if(label.equalsIgnoreCase("kill"))
	{		
				 // Unlike heal, kill checks a separate node per form: kill.self with no argument
				 // and kill.others with one name, so a player can hold one without the other.
				 // Setting health to 0 kills the player.
				 if (args.length == 0)
				 {
					 if (player.hasPermission("BasicCommands.kill.self"))
					{
						 player.setHealth(0);
				    	player.sendMessage(ChatColor.RED + "You killed yourself!"); 
					 }
					 else
					 {
						 player.sendMessage(ChatColor.DARK_RED + "You do not have permission to use this command");
					 }
					
					}
				else if (args.length == 1)
			    {
					// A player may name themselves here, which kills them under kill.others rather
					// than kill.self.
					if	(player.hasPermission("BasicCommands.kill.others"))
					{
						 if (player.getServer().getPlayer(args[0]) != null)
					        {
					            Player targetPlayer = player.getServer().getPlayer(args[0]);

					            targetPlayer.setHealth(0);
					            player.sendMessage(ChatColor.RED + "You killed " + ChatColor.DARK_RED + targetPlayer.getName()); 
					            targetPlayer.sendMessage(ChatColor.RED + "You have been killed by " + ChatColor.DARK_RED + player.getName() + "!");
					            
					        } else
					        {
					            player.sendMessage(ChatColor.RED + "Player Is Not Online!");
					        }
					}
					else
					{
						 player.sendMessage(ChatColor.DARK_RED + "You do not have permission to this command");
					}
				 
			    }


	
}
	
	else if(label.equalsIgnoreCase("setspawn"))
		{
		
		if(player.hasPermission("BasicCommands.setspawn"))
		{
		// Only x, y, z, yaw and pitch are stored, not the world, so /spawn later builds the
		// location in whatever world the caller stands in. The exact double and float values of
		// the position are saved, not block coordinates.
		this.getConfig().set("Spawn.XCoord", player.getLocation().getX());
		this.getConfig().set("Spawn.YCoord", player.getLocation().getY());
		this.getConfig().set("Spawn.ZCoord", player.getLocation().getZ());
		this.getConfig().set("Spawn.Yaw", player.getLocation().getYaw());
		this.getConfig().set("Spawn.Pitch", player.getLocation().getPitch());
		
		// The chat shows block coordinates, which floor each value: standing at x = 10.7, y =
		// 64.0, z = -3.2 prints 10, 64, -4.
		player.sendMessage("Spawn set to: " + player.getLocation().getBlockX() + ", " + player.getLocation().getBlockY() + ", " + player.getLocation().getBlockZ());
		player.sendMessage("Yaw: " + player.getLocation().getYaw());
		player.sendMessage("Pitch: " + player.getLocation().getPitch());
		
		// Written to disk only after all five keys are set, so the spawn survives a restart; until
		// this call the values exist only in the in-memory config.
		this.saveConfig();
		}
	else
	{
		player.sendMessage(ChatColor.DARK_RED + "You do not have permission to this command");
	}
	
}
	else if(label.equalsIgnoreCase("spawn"))
		{
			// The permission node for this command is tpspawn, not spawn.
			if(player.hasPermission("BasicCommands.tpspawn"))
			{
				 // getDouble returns 0 for a key that was never set, so before any /setspawn this
				 // sends the player to 0, 0, 0 facing yaw 0 and pitch 0 in their current world.
				 // Yaw and pitch were stored as floats but are read back as doubles, hence the
				 // casts to float.
				 Location loc = new Location(player.getWorld(), this.getConfig().getDouble("Spawn.XCoord"), this.getConfig().getDouble("Spawn.YCoord"), this.getConfig().getDouble("Spawn.ZCoord") , (float) this.getConfig().getDouble("Spawn.Yaw"), (float) this.getConfig().getDouble("Spawn.Pitch"));
				    player.teleport(loc);
			}
			else
			{
				player.sendMessage(ChatColor.DARK_RED + "You do not have permission to this command");
				}

	}	
	
    
    	   

		else if(label.equalsIgnoreCase("gms"))
			{
			
			// All four game-mode branches share this shape: no argument changes the sender, one
			// name changes that online player, and a single node covers both. When the named
			// player is not online nothing happens and no message is sent, unlike heal and kill.
			if(player.hasPermission("BasicCommands.gms"))
			{
				if (args.length == 0)
				 {
				
					player.setGameMode(GameMode.SURVIVAL);
				    player.sendMessage(ChatColor.GOLD + "You have set your gamemode to survival!");
					
				 }
				
				else if (args.length == 1)
			    {
			        // The target's current mode is not checked; the mode is set and both players
			        // are told even when it was already survival.
			        if (player.getServer().getPlayer(args[0]) != null)
			        {
			            Player targetPlayer = player.getServer().getPlayer(args[0]);

			            targetPlayer.setGameMode(GameMode.SURVIVAL);
			            player.sendMessage(ChatColor.GOLD + "You have set " + ChatColor.RED + targetPlayer.getName() + "'s " + ChatColor.GOLD + "gamemode to survival!");
			            targetPlayer.sendMessage(ChatColor.GOLD + "Your gamemode has been set to survival by " + ChatColor.RED + player.getName() + ChatColor.GOLD + "!");
			            
			        } 
			    }
			}
			else
			{
				player.sendMessage(ChatColor.DARK_RED + "You do not have permission to this command");
			}
			
        }
			
		else if(label.equalsIgnoreCase("gmc"))
			{
			
			// Same flow as gms, with creative mode and the gmc node.
			if(player.hasPermission("BasicCommands.gmc"))
			{
				if (args.length == 0)
				 {
				
					player.setGameMode(GameMode.CREATIVE);
				    player.sendMessage(ChatColor.GOLD + "You have set your gamemode to creative!");
					
				 }
				
				else if (args.length == 1)
			    {
			        if (player.getServer().getPlayer(args[0]) != null)
			        {
			            Player targetPlayer = player.getServer().getPlayer(args[0]);

			            targetPlayer.setGameMode(GameMode.CREATIVE);
			            player.sendMessage(ChatColor.GOLD + "You have set " + ChatColor.RED + targetPlayer.getName() + "'s " + ChatColor.GOLD + "gamemode to creative!");
			            targetPlayer.sendMessage(ChatColor.GOLD + "Your gamemode has been set to creative by " + ChatColor.RED + player.getName() + ChatColor.GOLD + "!");
			            
			        } 
			    }
			}
			else
			{
				player.sendMessage(ChatColor.DARK_RED + "You do not have permission to this command");
			}
			
        }
				
			else if(label.equalsIgnoreCase("gma"))
				{
				
				// Same flow as gms, with adventure mode and the gma node.
				if(player.hasPermission("BasicCommands.gma"))
				{
					if (args.length == 0)
					 {
					
						player.setGameMode(GameMode.ADVENTURE);
					    player.sendMessage(ChatColor.GOLD + "You have set your gamemode to adventure!");
						
					 }
					
					else if (args.length == 1)
				    {
				        if (player.getServer().getPlayer(args[0]) != null)
				        {
				            Player targetPlayer = player.getServer().getPlayer(args[0]);

				            targetPlayer.setGameMode(GameMode.ADVENTURE);
				            player.sendMessage(ChatColor.GOLD + "You have set " + ChatColor.RED + targetPlayer.getName() + "'s " + ChatColor.GOLD + "gamemode to adventure!");
				            targetPlayer.sendMessage(ChatColor.GOLD + "Your gamemode has been set to adventure by " + ChatColor.RED + player.getName() + ChatColor.GOLD + "!");
				            
				        } 
				    }
				}
				else
				{
					player.sendMessage(ChatColor.DARK_RED + "You do not have permission to this command");
				}
				
	        }
			
			else if(label.equalsIgnoreCase("gmsp"))
				{
				
				// Same flow as gms, with spectator mode and the gmsp node.
				if(player.hasPermission("BasicCommands.gmsp"))
				{
					if (args.length == 0)
					 {
					
						player.setGameMode(GameMode.SPECTATOR);
					    player.sendMessage(ChatColor.GOLD + "You have set your gamemode to spectator!");
						
					 }
					
					else if (args.length == 1)
				    {
				        if (player.getServer().getPlayer(args[0]) != null)
				        {
				            Player targetPlayer = player.getServer().getPlayer(args[0]);

				            targetPlayer.setGameMode(GameMode.SPECTATOR);
				            player.sendMessage(ChatColor.GOLD + "You have set " + ChatColor.RED + targetPlayer.getName() + "'s " + ChatColor.GOLD + "gamemode to spectator!");
				            targetPlayer.sendMessage(ChatColor.GOLD + "Your gamemode has been set to spectator by " + ChatColor.RED + player.getName() + ChatColor.GOLD + "!");
				            
				        } 
				    }
				}
				else
				{
					player.sendMessage(ChatColor.DARK_RED + "You do not have permission to this command");
				}
				
	        }		

    
		else if(label.equalsIgnoreCase("timed"))
			{
				// Only the world the sender is in changes; other worlds keep their own time.
				// setTime takes the time of day in ticks, and 2000 is the value this branch uses
				// for day.
				if (player.hasPermission("BasicCommands.timed"))
				{
					player.getLocation().getWorld().setTime(2000);
					player.sendMessage(ChatColor.GOLD + "Time set to day");
				}
				else
				{
					player.sendMessage(ChatColor.DARK_RED + "You do not have permission to this command");
				}
			
		}
		
		
		else if(label.equalsIgnoreCase("timen"))
			{
				if (player.hasPermission("BasicCommands.timen"))
				{
					// 14000 ticks is the value this branch uses for night, again only in the
					// sender's world.
					player.getLocation().getWorld().setTime(14000);
					player.sendMessage(ChatColor.GOLD + "Time set to night");
				}
				else
				{
					player.sendMessage(ChatColor.DARK_RED + "You do not have permission to this command");
				}
			
		}
			else if(label.equalsIgnoreCase("tp"))
			{
				{
					// The argument count picks the form: none prints usage, one moves the sender
					// to a player, two moves the first named player to the second. Three or more
					// do nothing.
					if(args.length == 0)
					{
						// A usage hint sent by hand; the method still returns true, so the server
						// adds no usage text of its own.
						player.sendMessage(ChatColor.GOLD  + "/tp <player name>");
					}
					else if (args.length == 1){
						
						// An unknown name sends the error and then returns false, so the server
						// also shows this command's usage text.
						Player targetplayer = player.getServer().getPlayer(args[0]);
						if (targetplayer == null)
						{
							player.sendMessage(ChatColor.RED + "Player Is Not Online!");
							return false;
						}
		                // The location is read once at this moment, so the sender lands where the
		                // target stood at that time, in the target's world.
		                Location targetplayerlocation = targetplayer.getLocation();
		                player.teleport(targetplayerlocation);
		                player.sendMessage(ChatColor.GOLD  + "You have been teleported to " + ChatColor.RED + targetplayer.getName());
		                targetplayer.sendMessage(ChatColor.RED  + player.getName() +  ChatColor.GOLD + " has just teleported to you");
		                
					}
					
					// This is a separate if rather than else-if, but the lengths are exclusive, so
					// at most one of the two forms runs.
					if(args.length == 2)
					{
		                Player targetplayer = player.getServer().getPlayer(args[0]);
		                Player targetplayer1 = player.getServer().getPlayer(args[1]);
		                // Both names must match an online player; if either does not, no one is
		                // moved.
		                if (targetplayer == null || targetplayer1 == null)
		                {
		                	player.sendMessage(ChatColor.RED + "Player Is Not Online!");
		                	return false;
		                }
		                
		                Location targetplayer1location = targetplayer1.getLocation();
		                // Only the first named player moves. The sender stays where they are
		                // unless they named themselves first.
		                targetplayer.teleport(targetplayer1location);
		                targetplayer.sendMessage(ChatColor.GOLD  + "you have been teleported by " + ChatColor.RED + player.getName() + ChatColor.GOLD + " to " + ChatColor.RED + targetplayer1.getName());
		                player.sendMessage(ChatColor.GOLD  + "you have teleported " + ChatColor.RED + targetplayer.getName() + ChatColor.GOLD + " to " + ChatColor.RED + targetplayer1.getName());
		                
    	
					}	            	
				}
			
					
			}	
			
								
		else if (cmd.getName().equalsIgnoreCase("spawnpig")) 
		{
			// From here on, each spawn branch grants access through either the shared spawnanimals
			// node or its own per-mob node. It spawns exactly one entity at the sender's exact
			// position in the sender's world, and no message confirms the spawn.
			if (player.hasPermission("BasicCommands.spawnanimals") || player.hasPermission("BasicCommands.spawnpig")) 
			{
			Location playerlocation = player.getLocation();
			player.getWorld().spawnEntity(playerlocation, EntityType.PIG);
			} 
			else 
			{
				player.sendMessage(ChatColor.DARK_RED + "You do not have permission to this command");
			}
		}
		
		else if (cmd.getName().equalsIgnoreCase("spawnsheep")) 
		{
			if (player.hasPermission("BasicCommands.spawnanimals") || player.hasPermission("BasicCommands.spawnsheep")) 
			{
			Location playerlocation = player.getLocation();
			player.getWorld().spawnEntity(playerlocation, EntityType.SHEEP);
			} 
			else 
			{
				player.sendMessage(ChatColor.DARK_RED + "You do not have permission to this command");
			}
		}
		
		else if (cmd.getName().equalsIgnoreCase("spawncow")) 
		{
			if (player.hasPermission("BasicCommands.spawnanimals") || player.hasPermission("BasicCommands.spawncow")) 
			{
			Location playerlocation = player.getLocation();
			player.getWorld().spawnEntity(playerlocation, EntityType.COW);
			} 
			else 
			{
				player.sendMessage(ChatColor.DARK_RED + "You do not have permission to this command");
			}
		}
		
		else if (cmd.getName().equalsIgnoreCase("spawnhorse")) 
		{
			if (player.hasPermission("BasicCommands.spawnanimals") || player.hasPermission("BasicCommands.spawnhorse")) 
			{
			Location playerlocation = player.getLocation();
			player.getWorld().spawnEntity(playerlocation, EntityType.HORSE);
			} 
			else 
			{
				player.sendMessage(ChatColor.DARK_RED + "You do not have permission to this command");
			}
		}
		
		else if (cmd.getName().equalsIgnoreCase("spawnchicken")) 
		{
			if (player.hasPermission("BasicCommands.spawnanimals") || player.hasPermission("BasicCommands.spawnchicken")) 
			{
			Location playerlocation = player.getLocation();
			player.getWorld().spawnEntity(playerlocation, EntityType.CHICKEN);
			} 
			else 
			{
				player.sendMessage(ChatColor.DARK_RED + "You do not have permission to this command");
			}
		}
		
		else if (cmd.getName().equalsIgnoreCase("spawnzombie")) 
		{
			if (player.hasPermission("BasicCommands.spawnanimals") || player.hasPermission("BasicCommands.spawnzombie")) 
			{
			Location playerlocation = player.getLocation();
			player.getWorld().spawnEntity(playerlocation, EntityType.ZOMBIE);
			} 
			else 
			{
				player.sendMessage(ChatColor.DARK_RED + "You do not have permission to this command");
			}
		}
		
		else if (cmd.getName().equalsIgnoreCase("spawnenderdragon")) 
		{
			if (player.hasPermission("BasicCommands.spawnanimals") || player.hasPermission("BasicCommands.spawnenderdragon")) 
			{
			Location playerlocation = player.getLocation();
			player.getWorld().spawnEntity(playerlocation, EntityType.ENDER_DRAGON);
			} 
			else 
			{
				player.sendMessage(ChatColor.DARK_RED + "You do not have permission to this command");
			}
		}
		
		else if (cmd.getName().equalsIgnoreCase("spawnenderman")) 
		{
			if (player.hasPermission("BasicCommands.spawnanimals") || player.hasPermission("BasicCommands.spawnenderman")) 
			{
			Location playerlocation = player.getLocation();
			player.getWorld().spawnEntity(playerlocation, EntityType.ENDERMAN);
			} 
			else 
			{
				player.sendMessage(ChatColor.DARK_RED + "You do not have permission to this command");
			}
		}
		
		else if (cmd.getName().equalsIgnoreCase("spawnghast")) 
		{
			if (player.hasPermission("BasicCommands.spawnanimals") || player.hasPermission("BasicCommands.spawnghast")) 
			{
			Location playerlocation = player.getLocation();
			player.getWorld().spawnEntity(playerlocation, EntityType.GHAST);
			} 
			else 
			{
				player.sendMessage(ChatColor.DARK_RED + "You do not have permission to this command");
			}
		}
		
		else if (cmd.getName().equalsIgnoreCase("spawnguardian")) 
		{
			if (player.hasPermission("BasicCommands.spawnanimals") || player.hasPermission("BasicCommands.spawnguardian")) 
			{
			Location playerlocation = player.getLocation();
			player.getWorld().spawnEntity(playerlocation, EntityType.GUARDIAN);
			} 
			else 
			{
				player.sendMessage(ChatColor.DARK_RED + "You do not have permission to this command");
			}
		}
		
		else if (cmd.getName().equalsIgnoreCase("spawnig")) 
		{
			// The command and its per-mob permission node share the name spawnig; the node is
			// built from the command name, not from the entity type.
			if (player.hasPermission("BasicCommands.spawnanimals") || player.hasPermission("BasicCommands.spawnig")) 
			{
			Location playerlocation = player.getLocation();
			player.getWorld().spawnEntity(playerlocation, EntityType.IRON_GOLEM);
			} 
			else 
			{
				player.sendMessage(ChatColor.DARK_RED + "You do not have permission to this command");
			}
		}
		
		else if (cmd.getName().equalsIgnoreCase("spawncs")) 
		{
			if (player.hasPermission("BasicCommands.spawnanimals") || player.hasPermission("BasicCommands.spawncs")) 
			{
			Location playerlocation = player.getLocation();
			player.getWorld().spawnEntity(playerlocation, EntityType.CAVE_SPIDER);
			} 
			else 
			{
				player.sendMessage(ChatColor.DARK_RED + "You do not have permission to this command");
			}
		}
		
		else if (cmd.getName().equalsIgnoreCase("spawncr")) 
		{
			if (player.hasPermission("BasicCommands.spawnanimals") || player.hasPermission("BasicCommands.spawncr")) 
			{
			Location playerlocation = player.getLocation();
			player.getWorld().spawnEntity(playerlocation, EntityType.CREEPER);
			} 
			else 
			{
				player.sendMessage(ChatColor.DARK_RED + "You do not have permission to this command");
			}
		}
		
		else if (cmd.getName().equalsIgnoreCase("spawnmac")) 
		{
			if (player.hasPermission("BasicCommands.spawnanimals") || player.hasPermission("BasicCommands.spawnmac")) 
			{
			Location playerlocation = player.getLocation();
			player.getWorld().spawnEntity(playerlocation, EntityType.MAGMA_CUBE);
			} 
			else 
			{
				player.sendMessage(ChatColor.DARK_RED + "You do not have permission to this command");
			}
		}
		
		else if (cmd.getName().equalsIgnoreCase("spawnmushroom")) 
		{
			if (player.hasPermission("BasicCommands.spawnanimals") || player.hasPermission("BasicCommands.spawnmushroom")) 
			{
			Location playerlocation = player.getLocation();
			player.getWorld().spawnEntity(playerlocation, EntityType.MUSHROOM_COW);
			} 
			else 
			{
				player.sendMessage(ChatColor.DARK_RED + "You do not have permission to this command");
			}
		}
		
		else if (cmd.getName().equalsIgnoreCase("spawnocelot")) 
		{
			if (player.hasPermission("BasicCommands.spawnanimals") || player.hasPermission("BasicCommands.spawnocelot")) 
			{
			Location playerlocation = player.getLocation();
			player.getWorld().spawnEntity(playerlocation, EntityType.OCELOT);
			} 
			else 
			{
				player.sendMessage(ChatColor.DARK_RED + "You do not have permission to this command");
			}
		}
		
		else if (cmd.getName().equalsIgnoreCase("spawnzp")) 
		{
			if (player.hasPermission("BasicCommands.spawnanimals") || player.hasPermission("BasicCommands.spawnzp")) 
			{
			Location playerlocation = player.getLocation();
			player.getWorld().spawnEntity(playerlocation, EntityType.PIG_ZOMBIE);
			} 
			else 
			{
				player.sendMessage(ChatColor.DARK_RED + "You do not have permission to this command");
			}
		}
		
		else if (cmd.getName().equalsIgnoreCase("spawnrabbit")) 
		{
			if (player.hasPermission("BasicCommands.spawnanimals") || player.hasPermission("BasicCommands.spawnrabbit")) 
			{
			Location playerlocation = player.getLocation();
			player.getWorld().spawnEntity(playerlocation, EntityType.RABBIT);
			} 
			else 
			{
				player.sendMessage(ChatColor.DARK_RED + "You do not have permission to this command");
			}
		}
		
		else if (cmd.getName().equalsIgnoreCase("spawnsilverfish")) 
		{
			if (player.hasPermission("BasicCommands.spawnanimals") || player.hasPermission("BasicCommands.spawnsilverfish")) 
			{
			Location playerlocation = player.getLocation();
			player.getWorld().spawnEntity(playerlocation, EntityType.SILVERFISH);
			} 
			else 
			{
				player.sendMessage(ChatColor.DARK_RED + "You do not have permission to this command");
			}
		}
		
		else if (cmd.getName().equalsIgnoreCase("spawnskeleton")) 
		{
			if (player.hasPermission("BasicCommands.spawnanimals") || player.hasPermission("BasicCommands.spawnskeleton")) 
			{
			Location playerlocation = player.getLocation();
			player.getWorld().spawnEntity(playerlocation, EntityType.SKELETON);
			} 
			else 
			{
				player.sendMessage(ChatColor.DARK_RED + "You do not have permission to this command");
			}
		}
		
		else if (cmd.getName().equalsIgnoreCase("spawnslime")) 
		{
			if (player.hasPermission("BasicCommands.spawnanimals") || player.hasPermission("BasicCommands.spawnslime")) 
			{
			Location playerlocation = player.getLocation();
			player.getWorld().spawnEntity(playerlocation, EntityType.SLIME);
			} 
			else 
			{
				player.sendMessage(ChatColor.DARK_RED + "You do not have permission to this command");
			}
		}
		
		else if (cmd.getName().equalsIgnoreCase("spawnsg")) 
		{
			if (player.hasPermission("BasicCommands.spawnanimals") || player.hasPermission("BasicCommands.spawnsg")) 
			{
			Location playerlocation = player.getLocation();
			player.getWorld().spawnEntity(playerlocation, EntityType.SNOWMAN);
			} 
			else 
			{
				player.sendMessage(ChatColor.DARK_RED + "You do not have permission to this command");
			}
		}
		
		else if (cmd.getName().equalsIgnoreCase("spawnspider")) 
		{
			if (player.hasPermission("BasicCommands.spawnanimals") || player.hasPermission("BasicCommands.spawnspider")) 
			{
			Location playerlocation = player.getLocation();
			player.getWorld().spawnEntity(playerlocation, EntityType.SPIDER);
			} 
			else 
			{
				player.sendMessage(ChatColor.DARK_RED + "You do not have permission to this command");
			}
		}
		
		else if (cmd.getName().equalsIgnoreCase("spawnsquid")) 
		{
			if (player.hasPermission("BasicCommands.spawnanimals") || player.hasPermission("BasicCommands.spawnsquid")) 
			{
			Location playerlocation = player.getLocation();
			player.getWorld().spawnEntity(playerlocation, EntityType.SQUID);
			} 
			else 
			{
				player.sendMessage(ChatColor.DARK_RED + "You do not have permission to this command");
			}
		}
		
		else if (cmd.getName().equalsIgnoreCase("spawnv")) 
		{
			if (player.hasPermission("BasicCommands.spawnanimals") || player.hasPermission("BasicCommands.spawnv")) 
			{
			Location playerlocation = player.getLocation();
			player.getWorld().spawnEntity(playerlocation, EntityType.VILLAGER);
			} 
			else 
			{
				player.sendMessage(ChatColor.DARK_RED + "You do not have permission to this command");
			}
		}
		
		else if (cmd.getName().equalsIgnoreCase("spawnwitch")) 
		{
			if (player.hasPermission("BasicCommands.spawnanimals") || player.hasPermission("BasicCommands.spawnwitch")) 
			{
			Location playerlocation = player.getLocation();
			player.getWorld().spawnEntity(playerlocation, EntityType.WITCH);
			} 
			else 
			{
				player.sendMessage(ChatColor.DARK_RED + "You do not have permission to this command");
			}
		}
		
		else if (cmd.getName().equalsIgnoreCase("spawnwither")) 
		{
			if (player.hasPermission("BasicCommands.spawnanimals") || player.hasPermission("BasicCommands.spawnwither")) 
			{
			Location playerlocation = player.getLocation();
			player.getWorld().spawnEntity(playerlocation, EntityType.WITHER);
			} 
			else 
			{
				player.sendMessage(ChatColor.DARK_RED + "You do not have permission to this command");
			}
		}
		
		else if (cmd.getName().equalsIgnoreCase("spawnwolf")) 
		{
			if (player.hasPermission("BasicCommands.spawnanimals") || player.hasPermission("BasicCommands.spawnwolf")) 
			{
			Location playerlocation = player.getLocation();
			player.getWorld().spawnEntity(playerlocation, EntityType.WOLF);
			}  
			else 
			{
				player.sendMessage(ChatColor.DARK_RED + "You do not have permission to this command");
			}
		}
		
		else if (cmd.getName().equalsIgnoreCase("bchelp"))
		{
			
			// The help lists need no permission and send one chat line per command, so their text
			// has to be kept in step with the branches above by hand.
			player.sendMessage(ChatColor.GOLD + "/bchelp - " + ChatColor.AQUA + "help menu");
			player.sendMessage(ChatColor.GOLD + "/heal - " + ChatColor.AQUA + "heal yourself");
			player.sendMessage(ChatColor.GOLD + "/kill - " + ChatColor.AQUA + "kill poeple or yourself");
			player.sendMessage(ChatColor.GOLD + "/setspawn - " + ChatColor.AQUA + "set server spawn");
			player.sendMessage(ChatColor.GOLD + "/spawn - " + ChatColor.AQUA + "teleport to spawn");
			player.sendMessage(ChatColor.GOLD + "/gms - " + ChatColor.AQUA + "set gamemode to survival");
			player.sendMessage(ChatColor.GOLD + "/gmc - " + ChatColor.AQUA + "set gamemode to creative");
			player.sendMessage(ChatColor.GOLD + "/gma - " + ChatColor.AQUA + "set gamemode to adventure");
			player.sendMessage(ChatColor.GOLD + "/gmsp - " + ChatColor.AQUA + "set gamemode to spectator");
			player.sendMessage(ChatColor.GOLD + "/timed - " + ChatColor.AQUA + "set time to day");
			player.sendMessage(ChatColor.GOLD + "/timen - " + ChatColor.AQUA + "set time to night");
			player.sendMessage(ChatColor.GOLD + "/tp - " + ChatColor.AQUA + "teleport others and yourself");
			player.sendMessage(ChatColor.GOLD + "/spawnanimals " + ChatColor.AQUA + " - spawn animal list");
			player.sendMessage(ChatColor.GOLD + "Any plugin issues " + ChatColor.AQUA + " - https://www.spigotmc.org/resources/basiccommands.12488/");	
			
		}
		
		else if (cmd.getName().equalsIgnoreCase("spawnanimals"))
		{
			
			// Lists the spawn commands in the same order as the branches above. The listing needs
			// no permission, though each spawn command checks one.
			player.sendMessage(ChatColor.GOLD + "/spawnpig - " + ChatColor.AQUA + "spawn  a pig");
			player.sendMessage(ChatColor.GOLD + "/spawnsheep - " + ChatColor.AQUA + "spawn  a sheep");
			player.sendMessage(ChatColor.GOLD + "/spawncow - " + ChatColor.AQUA + "spawn  a cow");
			player.sendMessage(ChatColor.GOLD + "/spawnhorse - " + ChatColor.AQUA + "spawn  a horse");
			player.sendMessage(ChatColor.GOLD + "/spawnchicken - " + ChatColor.AQUA + "spawn  a chicken");
			player.sendMessage(ChatColor.GOLD + "/spawnzombie - " + ChatColor.AQUA + "spawn  a zombie");
			player.sendMessage(ChatColor.GOLD + "/spawnenderdragon - " + ChatColor.AQUA + "spawn  a ender dragon");
			player.sendMessage(ChatColor.GOLD + "/spawnenderman - " + ChatColor.AQUA + "spawn  a enderman");
			player.sendMessage(ChatColor.GOLD + "/spawnghast - " + ChatColor.AQUA + "spawn  a ghast");
			player.sendMessage(ChatColor.GOLD + "/spawnguardian - " + ChatColor.AQUA + "spawn  a guardian");
			player.sendMessage(ChatColor.GOLD + "/spawnig - " + ChatColor.AQUA + "spawn  a iron golem");
			player.sendMessage(ChatColor.GOLD + "/spawncs - " + ChatColor.AQUA + "spawn  a cave spider");
			player.sendMessage(ChatColor.GOLD + "/spawncr - " + ChatColor.AQUA + "spawn  a creeper");
			player.sendMessage(ChatColor.GOLD + "/spawnmac - " + ChatColor.AQUA + "spawn  a magma cube");
			player.sendMessage(ChatColor.GOLD + "/spawnmushroom - " + ChatColor.AQUA + "spawn  a mushroom");
			player.sendMessage(ChatColor.GOLD + "/spawnocelot - " + ChatColor.AQUA + "spawn  a ocelot");
			player.sendMessage(ChatColor.GOLD + "/spawnzp - " + ChatColor.AQUA + "spawn  a zombie pigman");
			player.sendMessage(ChatColor.GOLD + "/spawnrabbit - " + ChatColor.AQUA + "spawn  a rabbit");
			player.sendMessage(ChatColor.GOLD + "/spawnsilverfish - " + ChatColor.AQUA + "spawn  a silversish");
			player.sendMessage(ChatColor.GOLD + "/spawnskeleton - " + ChatColor.AQUA + "spawn  a skeleton");
			player.sendMessage(ChatColor.GOLD + "/spawnslime - " + ChatColor.AQUA + "spawn  a slime");
			player.sendMessage(ChatColor.GOLD + "/spawnsg - " + ChatColor.AQUA + "spawn  a snow golem");
			player.sendMessage(ChatColor.GOLD + "/spawnsquid - " + ChatColor.AQUA + "spawn  a squid");
			player.sendMessage(ChatColor.GOLD + "/spawnv - " + ChatColor.AQUA + "spawn  a villager");
			player.sendMessage(ChatColor.GOLD + "/spawnwitch - " + ChatColor.AQUA + "spawn  a witch");
			player.sendMessage(ChatColor.GOLD + "/spawnwither - " + ChatColor.AQUA + "spawn  a wither");
			player.sendMessage(ChatColor.GOLD + "/spawnwolf - " + ChatColor.AQUA + "spawn  a wolf");
			
		}
	
		else if (cmd.getName().equalsIgnoreCase("open"))
	    {
	    	// A new menu is built on every call, so items moved in one player's copy never show up
	    	// in another's.
	    	player.openInventory(inventory());
	    }
		
		// Reached by every branch except the two /tp early returns, so the server never prints
		// usage text for the other commands.
		return true;
	
	}
	
    /**
     * Creates a new 45-slot inventory, five rows of nine, with no owning holder and one compass in
     * slot 22, the middle of the third row: 22 = 2 × 9 + 4 gives row index 2 and column index 4 of
     * 0 to 8. It is static and keeps no state, so each call returns a separate inventory.
     */
    public static Inventory inventory()
	{
		Inventory inv = Bukkit.createInventory(null, 45, "Lobby Selector");
		ItemStack Item = new ItemStack(Material.COMPASS, 1);
		// getItemMeta hands back a copy, so the name and lore only reach the item when setItemMeta
		// writes the copy back below. Without that line the slot would hold a plain compass.
		ItemMeta meta = Item.getItemMeta();
		meta.setDisplayName(ChatColor.AQUA + "Arcade");
		// Each list entry is one tooltip line under the item name; here there is a single line.
		List<String> lore = new ArrayList<>();
		lore.add("Choose from even more games here!");
		meta.setLore(lore);
		Item.setItemMeta(meta);
		inv.setItem(22, Item);
		return inv;
	}
    
    
}
