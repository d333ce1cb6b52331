/*
 * Declares the eight entity types of the "nonsense" namespace as deferred holders and answers two
 * registration events for them. init passes the spawn-placement event on to each entity class, and
 * registerAttributes pairs each holder with the attribute set its class builds. The holders give a
 * type only after the entity-type registry has been filled, so their get() calls belong in those
 * handlers or later, not in static setup.
 */
package nonsense.voyt.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.EntityAttributeCreationEvent;
import net.neoforged.neoforge.event.entity.RegisterSpawnPlacementsEvent;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

import nonsense.voyt.entity.E30Entity;
import nonsense.voyt.entity.GlobicEntity;
import nonsense.voyt.entity.GlobucEntity;
import nonsense.voyt.entity.HorseshoeCrabEntity;
import nonsense.voyt.entity.QuattroEntity;
import nonsense.voyt.entity.RobeEntity;
import nonsense.voyt.entity.SpiderMechEntity;
import nonsense.voyt.entity.TraderRobeEntity;

@EventBusSubscriber
public class NonsenseModEntities {
	/**
	 * The namespace is written out again in register; the two must stay equal so that each type's
	 * key names the entry it is registered under.
	 */
	public static final DeferredRegister<EntityType<?>> REGISTRY = DeferredRegister.create(Registries.ENTITY_TYPE, "nonsense");
	/**
	 * Every type uses a 0.6 by 1.8 hitbox, a player's size. The category picks which mob cap a
	 * type counts toward: creature for the two robes, monster for the other six.
	 */
	public static final DeferredHolder<EntityType<?>, EntityType<RobeEntity>> ROBE = register("robe", EntityType.Builder.<RobeEntity>of(RobeEntity::new, MobCategory.CREATURE).sized(0.6f, 1.8f));
	public static final DeferredHolder<EntityType<?>, EntityType<TraderRobeEntity>> TRADER_ROBE = register("trader_robe",
			EntityType.Builder.<TraderRobeEntity>of(TraderRobeEntity::new, MobCategory.CREATURE).sized(0.6f, 1.8f));
	public static final DeferredHolder<EntityType<?>, EntityType<HorseshoeCrabEntity>> HORSESHOE_CRAB = register("horseshoe_crab",
			EntityType.Builder.<HorseshoeCrabEntity>of(HorseshoeCrabEntity::new, MobCategory.MONSTER).sized(0.6f, 1.8f));
	public static final DeferredHolder<EntityType<?>, EntityType<SpiderMechEntity>> SPIDER_MECH = register("spider_mech",
			EntityType.Builder.<SpiderMechEntity>of(SpiderMechEntity::new, MobCategory.MONSTER).sized(0.6f, 1.8f));
	public static final DeferredHolder<EntityType<?>, EntityType<GlobucEntity>> GLOBUC = register("globuc", EntityType.Builder.<GlobucEntity>of(GlobucEntity::new, MobCategory.MONSTER).sized(0.6f, 1.8f));
	public static final DeferredHolder<EntityType<?>, EntityType<GlobicEntity>> GLOBIC = register("globic", EntityType.Builder.<GlobicEntity>of(GlobicEntity::new, MobCategory.MONSTER).sized(0.6f, 1.8f));
	public static final DeferredHolder<EntityType<?>, EntityType<QuattroEntity>> QUATTRO = register("quattro", EntityType.Builder.<QuattroEntity>of(QuattroEntity::new, MobCategory.MONSTER).sized(0.6f, 1.8f));
	public static final DeferredHolder<EntityType<?>, EntityType<E30Entity>> E_30 = register("e_30", EntityType.Builder.<E30Entity>of(E30Entity::new, MobCategory.MONSTER).sized(0.6f, 1.8f));

	private static <T extends Entity> DeferredHolder<EntityType<?>, EntityType<T>> register(String registryname, EntityType.Builder<T> entityTypeBuilder) {
		// The builder is built lazily, when the registry asks for the entry, with a key made from
		// the namespace and the name; "robe", for example, becomes nonsense:robe.
		return REGISTRY.register(registryname, () -> entityTypeBuilder.build(ResourceKey.create(Registries.ENTITY_TYPE, ResourceLocation.fromNamespaceAndPath("nonsense", registryname))));
	}

	@SubscribeEvent
	public static void init(RegisterSpawnPlacementsEvent event) {
		// Each entity class gets the event so it can add its own spawn placement; RobeEntity,
		// TraderRobeEntity and SpiderMechEntity add none.
		RobeEntity.init(event);
		TraderRobeEntity.init(event);
		HorseshoeCrabEntity.init(event);
		SpiderMechEntity.init(event);
		GlobucEntity.init(event);
		GlobicEntity.init(event);
		QuattroEntity.init(event);
		E30Entity.init(event);
	}

	@SubscribeEvent
	public static void registerAttributes(EntityAttributeCreationEvent event) {
		// Each living type registered above needs an attribute set from this event, so a type
		// added to the list needs a line here too.
		event.put(ROBE.get(), RobeEntity.createAttributes().build());
		event.put(TRADER_ROBE.get(), TraderRobeEntity.createAttributes().build());
		event.put(HORSESHOE_CRAB.get(), HorseshoeCrabEntity.createAttributes().build());
		event.put(SPIDER_MECH.get(), SpiderMechEntity.createAttributes().build());
		event.put(GLOBUC.get(), GlobucEntity.createAttributes().build());
		event.put(GLOBIC.get(), GlobicEntity.createAttributes().build());
		event.put(QUATTRO.get(), QuattroEntity.createAttributes().build());
		event.put(E_30.get(), E30Entity.createAttributes().build());
	}
}
