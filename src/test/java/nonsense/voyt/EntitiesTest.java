/*
 * Exercises the mod's entities on a booted host: the E30 and Quattro cars' gears, speeds, braking
 * and wall rebound, melee targeting by hostile mobs and robes that wander without attacking, saved
 * skin and inventory data, client-side animation states, and the textures each renderer draws.
 * Helpers spawn entities, measure a car's signed travel per tick, tap the jump input, and capture
 * the render types a renderer asks for. The cars are driven through the riding player's zza and
 * xxa inputs, and results are read only after host.tick.
 */
package nonsense.voyt;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.junit.jupiter.api.Test;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.model.geom.LayerDefinitions;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.EntityRenderers;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.ProblemReporter;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.storage.TagValueInput;
import net.minecraft.world.level.storage.TagValueOutput;
import net.minecraft.world.phys.Vec3;
import net.neoforged.fml.StandInHost;

import nonsense.voyt.entity.E30Entity;
import nonsense.voyt.entity.GlobucEntity;
import nonsense.voyt.entity.HorseshoeCrabEntity;
import nonsense.voyt.entity.RobeEntity;
import nonsense.voyt.entity.SpiderMechEntity;
import nonsense.voyt.init.NonsenseModBlocks;
import nonsense.voyt.init.NonsenseModEntities;
import nonsense.voyt.init.NonsenseModItems;

class EntitiesTest {
	/**
	 * Creates the entity with the spawn-item reason and adds it to the level, so it ticks along
	 * with the level.
	 */
	private static <T extends Entity> T spawn(EntityType<T> type, Level level) {
		T entity = type.create(level, EntitySpawnReason.SPAWN_ITEM_USE);
		level.addFreshEntity(entity);
		return entity;
	}

	// Ticks the game and returns how far the car went.
	private static double step(StandInHost host, Entity car) {
		Vec3 before = car.position();
		host.tick();
		// The distance takes its sign from the change in z, so moving 0.25 blocks toward -z gives
		// -0.25. Only z sets the sign, so the measurements assume the cars drive along the z axis.
		return car.position().distanceTo(before) * Math.signum(car.getZ() - before.z);
	}

	/**
	 * Gives the player an upward motion of 0.3 for one tick with the forward input held, then
	 * zeroes it for a second tick. The cars read that upward motion as a shift press.
	 */
	private static void tapJump(StandInHost host, float forward) {
		host.player.zza = forward;
		host.player.setDeltaMovement(0, 0.3, 0);
		host.tick();
		host.player.setDeltaMovement(Vec3.ZERO);
		host.tick();
	}

	@Test
	void e30ShiftsAcceleratesBrakesReversesAndBouncesOffWalls() {
		StandInHost host = StandInHost.boot();
		E30Entity car = spawn(NonsenseModEntities.E_30.get(), host.level);
		// Interacting mounts the player on the car.
		assertEquals(InteractionResult.SUCCESS, car.interact(host.player, InteractionHand.MAIN_HAND));
		assertSame(car, host.player.getVehicle());
		// Neutral: the throttle does nothing.
		host.player.zza = 1;
		// A tolerance of 1e-9 means that in neutral the car must not move at all.
		assertEquals(0, step(host, car), 1e-9);
		// First gear (jump while airborne with forward held) tops out at 0.18 per tick.
		tapJump(host, 1);
		// Twenty ticks let the car reach its cap before the measurement, which allows 0.02 either
		// way.
		host.tick(20);
		assertEquals(0.18, step(host, car), 0.02);
		// Braking stops the car; it does not roll back in first gear.
		host.player.zza = -1;
		// Ten ticks of braking from about 0.18 must bring the car exactly to rest.
		host.tick(10);
		assertEquals(0, step(host, car), 1e-9);
		// Two presses with back held: neutral, then reverse, which backs up to -0.25.
		tapJump(host, -1);
		tapJump(host, -1);
		// Forty ticks let reverse reach its limit before the measurement.
		host.tick(40);
		assertEquals(-0.25, step(host, car), 0.01);
		// Steering while reversing turns the car the other way.
		host.player.xxa = 1;
		host.tick();
		assertTrue(car.getYRot() > 0);

		// A wall ahead: at second gear speed the car rebounds at 30%.
		E30Entity other = spawn(NonsenseModEntities.E_30.get(), host.level);
		// The player leaves the first car and boards a second one, placed at z 0.5 with a rustil
		// block at z 10 in its path.
		host.player.stopRiding();
		host.player.xxa = 0;
		other.interact(host.player, InteractionHand.MAIN_HAND);
		other.setPos(0.5, 10, 0.5);
		host.level.setBlock(new BlockPos(0, 10, 10), NonsenseModBlocks.RUSTIL.get().defaultBlockState(), 3);
		// Two shifts from neutral put this car in second gear.
		tapJump(host, 1);
		tapJump(host, 1);
		host.player.zza = 1;
		// last starts at 0 so the loop runs, then steps until travel turns negative, giving up
		// after 80 ticks.
		double last = 0;
		for (int i = 0; i < 80 && last >= 0; i++)
			last = step(host, other);
		// The car ends short of the block at z 10 and was moving toward -z on its last step.
		assertTrue(other.getZ() < 10 && last < 0, "bounced back from the wall");
	}

	@Test
	void quattroShiftsOnTheRidersJumpKeyAndTheClientShowsGearAndSpeed() {
		StandInHost host = StandInHost.boot();
		var car = spawn(NonsenseModEntities.QUATTRO.get(), host.level);
		car.interact(host.player, InteractionHand.MAIN_HAND);
		// One jump (the rider's upward motion) shifts into first gear, which gains 0.015 per tick.
		tapJump(host, 1);
		// Seven ticks pass in all (two in tapJump, four here and the measured one), and 0.09
		// equals six gains of 0.015.
		host.tick(4);
		assertEquals(0.09, step(host, car), 1e-4);

		// On the client the rider sees the gear and km/h.
		List<String> shown = new ArrayList<>();
		// This anonymous rider records only overlay messages, so chat output stays out of the
		// list.
		LocalPlayer rider = new LocalPlayer(host.clientLevel) {
			@Override
			public void displayClientMessage(Component message, boolean overlay) {
				if (overlay)
					shown.add(message.getString());
			}
		};
		// The client-side E30 is driven by hand like tapJump: forward is held for a tick, the
		// rider gets upward motion for a tick, then six more ticks run.
		E30Entity e30 = spawn(NonsenseModEntities.E_30.get(), host.clientLevel);
		rider.startRiding(e30);
		rider.zza = 1;
		host.tick();
		rider.setDeltaMovement(0, 0.3, 0);
		host.tick();
		rider.setDeltaMovement(Vec3.ZERO);
		host.tick(6);
		// The first three overlays show neutral at 0 km/h, then gear 1 at 0 km/h, then gear 1 at 2
		// km/h; the § sequences are formatting codes.
		assertEquals(List.of("§7Gang: §f[N] §8| §f0 km/h", "§7Gang: §6[1] §8| §f0 km/h", "§7Gang: §6[1] §8| §f2 km/h"), shown.subList(0, 3));
		// The last overlay, after the six extra ticks, shows 11 km/h in first gear.
		assertEquals("§7Gang: §6[1] §8| §f11 km/h", shown.get(shown.size() - 1));
	}

	@Test
	void hostileCreaturesHitTheNearestPlayerAndRobesWander() {
		// Each hostile type gets its own fresh host, so earlier damage or targets cannot carry
		// over.
		for (var type : List.of(NonsenseModEntities.HORSESHOE_CRAB, NonsenseModEntities.SPIDER_MECH, NonsenseModEntities.GLOBUC, NonsenseModEntities.GLOBIC)) {
			StandInHost host = StandInHost.boot();
			Mob mob = (Mob) spawn(type.get(), host.level);
			// The player joins the level one block away along x, so the mob can reach it on the
			// first tick.
			host.level.addFreshEntity(host.player);
			host.player.setPos(1, 0, 0);
			host.tick();
			assertSame(host.player, mob.getTarget());
			assertTrue(mob.swinging);
			// One tick must take exactly the mob's attack damage attribute off 20 health; a damage
			// of 3, for example, leaves 17.
			assertEquals(20 - mob.getAttributeValue(Attributes.ATTACK_DAMAGE), host.player.getHealth(), 1e-6);
		}
		for (var type : List.of(NonsenseModEntities.ROBE, NonsenseModEntities.TRADER_ROBE)) {
			StandInHost host = StandInHost.boot();
			Mob robe = (Mob) spawn(type.get(), host.level);
			host.level.addFreshEntity(host.player);
			// Over 2000 ticks a robe picks no target, moves away from the origin where it was
			// created, and leaves the player at full health of 20.
			host.tick(2000);
			assertNull(robe.getTarget());
			assertNotEquals(Vec3.ZERO, robe.position());
			assertEquals(20, host.player.getHealth());
		}
	}

	@Test
	void crabSkinIsOneToFourAndSavedAndRobeInventoryIsSaved() {
		StandInHost host = StandInHost.boot();
		Set<Integer> skins = new HashSet<>();
		// A hundred freshly built crabs must together produce every skin from 1 to 4 and nothing
		// else, so the skin is set when the crab is constructed.
		for (int i = 0; i < 100; i++)
			skins.add(new HorseshoeCrabEntity(NonsenseModEntities.HORSESHOE_CRAB.get(), host.level).getEntityData().get(HorseshoeCrabEntity.DATA_CrabSkinID));
		assertEquals(Set.of(1, 2, 3, 4), skins);

		HorseshoeCrabEntity crab = spawn(NonsenseModEntities.HORSESHOE_CRAB.get(), host.level);
		RobeEntity robe = spawn(NonsenseModEntities.ROBE.get(), host.level);
		// Non-default values are set before saving: skin 3, and 7 nobits in the robe's last slot.
		crab.getEntityData().set(HorseshoeCrabEntity.DATA_CrabSkinID, 3);
		robe.getInventory().setStackInSlot(8, new ItemStack(NonsenseModItems.NOBIT.get(), 7));
		HorseshoeCrabEntity loadedCrab = new HorseshoeCrabEntity(NonsenseModEntities.HORSESHOE_CRAB.get(), host.level);
		RobeEntity loadedRobe = new RobeEntity(NonsenseModEntities.ROBE.get(), host.level);
		// Each entity is saved and then loaded into a new entity of the same type that was never
		// added to a level.
		for (Entity[] pair : new Entity[][] {{crab, loadedCrab}, {robe, loadedRobe}}) {
			TagValueOutput out = TagValueOutput.createWithoutContext(ProblemReporter.DISCARDING);
			pair[0].saveWithoutId(out);
			pair[1].load(TagValueInput.create(ProblemReporter.DISCARDING, out.buildResult()));
		}
		assertEquals(3, loadedCrab.getEntityData().get(HorseshoeCrabEntity.DATA_CrabSkinID));
		// The loaded robe inventory keeps its 9 slots as well as the stack in slot 8.
		assertEquals(9, loadedRobe.getInventory().getSlots());
		assertEquals(7, loadedRobe.getInventory().getStackInSlot(8).getCount());
	}

	@Test
	void animationStatesFollowMovementAndHitsOnTheClient() {
		StandInHost host = StandInHost.boot();
		RobeEntity robe = spawn(NonsenseModEntities.ROBE.get(), host.clientLevel);
		GlobucEntity globuc = spawn(NonsenseModEntities.GLOBUC.get(), host.clientLevel);
		HorseshoeCrabEntity crab = spawn(NonsenseModEntities.HORSESHOE_CRAB.get(), host.clientLevel);
		// After one client tick, the robe and globuc have animationState1 running, while their
		// animationState2 and the crab's animationState1 are off.
		host.tick();
		assertTrue(robe.animationState1.isStarted() && globuc.animationState1.isStarted());
		assertFalse(robe.animationState2.isStarted() || globuc.animationState2.isStarted() || crab.animationState1.isStarted());
		// Walking ends idle; a swing starts the hit (attack for the crab) until the swing is over.
		for (LivingEntity e : List.<LivingEntity>of(robe, globuc, crab)) {
			// Forward input and a speed make the entity count as walking, and swing starts the
			// hit.
			e.zza = 1;
			e.setSpeed(0.3f);
			e.swing(InteractionHand.MAIN_HAND);
		}
		host.tick();
		assertFalse(robe.animationState1.isStarted() || globuc.animationState1.isStarted());
		assertTrue(robe.animationState2.isStarted() && globuc.animationState2.isStarted() && crab.animationState1.isStarted());
		// After six more ticks, all three hit and attack states are off again.
		host.tick(6);
		assertFalse(robe.animationState2.isStarted() || globuc.animationState2.isStarted() || crab.animationState1.isStarted());
	}

	/**
	 * Builds the cutout, no-cull render type for a texture under nonsense:textures/entities/,
	 * which is the form the renderers are expected to ask for.
	 */
	private static RenderType tex(String name) {
		return RenderType.entityCutoutNoCull(ResourceLocation.parse("nonsense:textures/entities/" + name + ".png"));
	}

	@SuppressWarnings({"unchecked", "rawtypes"})
	private static List<RenderType> render(Map<EntityType<?>, EntityRenderer<?, ?>> renderers, Entity entity, String name) {
		// A null name clears the custom name, which the overlay layers depend on.
		entity.setCustomName(name == null ? null : Component.literal(name));
		List<RenderType> drawn = new ArrayList<>();
		int[] vertices = {0};
		VertexConsumer counter = new VertexConsumer() {
			public VertexConsumer addVertex(float x, float y, float z) { vertices[0]++; return this; }
			public VertexConsumer setColor(int r, int g, int b, int a) { return this; }
			public VertexConsumer setUv(float u, float v) { return this; }
			public VertexConsumer setUv1(int u, int v) { return this; }
			public VertexConsumer setUv2(int u, int v) { return this; }
			public VertexConsumer setNormal(float x, float y, float z) { return this; }
		};
		MultiBufferSource buffers = type -> { drawn.add(type); return counter; };
		EntityRenderer renderer = renderers.get(entity.getType());
		// The render state is built for partial tick 0.5 and drawn with 15728880 as the packed
		// light argument.
		renderer.render(renderer.createRenderState(entity, 0.5f), new PoseStack(), buffers, 15728880);
		assertEquals(0, vertices[0] % 24);
		assertTrue(vertices[0] >= 24 * drawn.size());
		return drawn;
	}

	@Test
	void renderersDrawTheBaseTextureAndTheOverlaysWhoseConditionHolds() {
		StandInHost host = StandInHost.boot();
		// The renderer map built from the vanilla layer definitions must hold exactly 8 entries.
		var renderers = EntityRenderers.createEntityRenderers(new EntityRendererProvider.Context(new EntityModelSet(LayerDefinitions.createRoots())));
		assertEquals(8, renderers.size());
		Level level = host.clientLevel;
		var robe = spawn(NonsenseModEntities.ROBE.get(), level);
		// An unnamed robe draws only its base texture; the names "cute" and "REPO" each add their
		// own overlay on top.
		assertEquals(List.of(tex("robe_non")), render(renderers, robe, null));
		assertEquals(List.of(tex("robe_non"), tex("robe_non_cute")), render(renderers, robe, "cute"));
		assertEquals(List.of(tex("robe_non"), tex("repo_robe_non")), render(renderers, robe, "REPO"));
		var trader = spawn(NonsenseModEntities.TRADER_ROBE.get(), level);
		assertEquals(List.of(tex("trader_robe_non"), tex("trader_robe_non_cute")), render(renderers, trader, "cute"));
		assertEquals(List.of(tex("trader_robe_non"), tex("trader_repo_robe_non")), render(renderers, trader, "REPO"));
		SpiderMechEntity spider = spawn(NonsenseModEntities.SPIDER_MECH.get(), level);
		// The spider mech ignores the name "cute"; after a swing and a tick, the name "happy" adds
		// the happy overlay.
		assertEquals(List.of(tex("spider_mech")), render(renderers, spider, "cute"));
		spider.swing(InteractionHand.MAIN_HAND);
		host.tick();
		assertEquals(List.of(tex("spider_mech"), tex("spider_mech_happy")), render(renderers, spider, "happy"));
		HorseshoeCrabEntity crab = spawn(NonsenseModEntities.HORSESHOE_CRAB.get(), level);
		String[] skins = {"flesh", "olive", "stone", "water"};
		// Skin ids 1 to 4 index the skins array from 0, so skin 3 picks skins[2], "stone", drawn
		// over the olive base texture.
		for (int skin = 1; skin <= 4; skin++) {
			crab.getEntityData().set(HorseshoeCrabEntity.DATA_CrabSkinID, skin);
			assertEquals(List.of(tex("horseshoe_crab_olive"), tex("horseshoe_crab_" + skins[skin - 1])), render(renderers, crab, null));
		}
		// Globuc, globic, quattro and e30 each draw one texture, whatever name they carry.
		assertEquals(List.of(tex("globuc")), render(renderers, spawn(NonsenseModEntities.GLOBUC.get(), level), "happy"));
		assertEquals(List.of(tex("globic")), render(renderers, spawn(NonsenseModEntities.GLOBIC.get(), level), null));
		assertEquals(List.of(tex("quattro_car")), render(renderers, spawn(NonsenseModEntities.QUATTRO.get(), level), "cute"));
		assertEquals(List.of(tex("e30_car")), render(renderers, spawn(NonsenseModEntities.E_30.get(), level), null));
	}
}
