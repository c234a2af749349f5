package do_

/**
 * A group of product items; Item tags a member product.
 */
interface ProductItemGroup {

    interface Item
}
