-- Example data: two suppliers and three credits, one of them overdue.
-- Load it with H2's RunScript after the program has created the tables (see README.md).
INSERT INTO PROVEEDOR (PROID, NOMBRE, TELEFONO, CELULAR) VALUES
    (1, 'Abarrotes del Norte', '81 8340 1122', '81 1234 5678'),
    (2, 'Bebidas La Fuente', '81 8355 3344', '81 8765 4321');
INSERT INTO CREDITOPROVEEDOR (CRPID, PROVEEDOR_PROID, FECHA, VENCIMIENTO, TOTAL, PAGADO) VALUES
    (1, 1, DATEADD('DAY', -40, CURRENT_DATE), DATEADD('DAY', -10, CURRENT_DATE), 1000.00, FALSE),
    (2, 1, DATEADD('DAY', -5, CURRENT_DATE), DATEADD('DAY', 25, CURRENT_DATE), 500.00, FALSE),
    (3, 2, DATEADD('DAY', -3, CURRENT_DATE), DATEADD('DAY', 27, CURRENT_DATE), 750.00, FALSE);
